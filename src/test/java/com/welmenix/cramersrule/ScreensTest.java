/*
 * Robolectric tests that drive the solver screens through their views. start builds the screen
 * into the shared activity field, and type, text, click and assertCleared all act on that field,
 * so start must run first in each test. The tests fill inputs by id, press the button labelled
 * Solve and read the answer fields. They check that an empty input is written back as "0", that
 * answers are formatted, that Clear empties every input, and that a zero determinant gives
 * infinity or NaN. One test walks every launcher entry to check its title and Settings menu.
 */
package com.welmenix.cramersrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Activity activity;

    private void start(Class<? extends Activity> screen) {
        // setup() drives the activity through its lifecycle until it is visible, so its views and
        // its options menu exist before the test reads or clicks them.
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(String word) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the word, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // Requiring exactly one match makes a missing or ambiguous button fail here, not later.
        // performClick returns true only when a click listener handled the click.
        assertEquals(word, 1, found.size());
        assertTrue(found.get(0).performClick());
    }

    private void assertCleared(int... ids) {
        click("Clear");
        for (int id : ids) {
            assertEquals("", text(id));
        }
    }

    @Test
    public void everyLauncherEntryStartsItsScreenWithLabelAndSettings() throws Exception {
        // Limiting the query to this app's package keeps other installed launchers out of the
        // list.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        List<String> labels = new ArrayList<>();
        for (ResolveInfo entry : entries) {
            // Each entry is built with an intent naming its own class. The cast to
            // ActionBarActivity is needed for getSupportActionBar.
            ActionBarActivity screen = (ActionBarActivity) Robolectric.buildActivity(
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class), new Intent(main)
                            .setClassName(entry.activityInfo.packageName, entry.activityInfo.name))
                    .setup().get();
            String label = screen.getString(entry.activityInfo.labelRes);
            assertEquals(label, screen.getSupportActionBar().getTitle().toString());
            labels.add(label);
            // The appcompat action bar is a Toolbar, so its menu can be read directly. It must
            // hold exactly one item, titled Settings.
            Menu menu = ((Toolbar) screen.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
            assertEquals(1, menu.size());
            assertEquals("Settings", menu.getItem(0).getTitle().toString());
            assertTrue(shadowOf(screen).clickMenuItem(R.id.action_settings));
        }
        // Sorting removes any dependence on manifest order. The expected list also pins the count
        // at four launcher entries.
        Collections.sort(labels);
        assertEquals(List.of("Three Complex Equations", "Three Equations", "Two Complex Equations",
                "Two Equations"), labels);
    }

    @Test
    public void twoSolvesWithAnEmptyInputAsZeroAndClears() {
        start(Two.class);
        // 2x + _y = 4 and x - y = 1.
        type(R.id.numAA, "2");
        type(R.id.numCC, "4");
        type(R.id.numDD, "1");
        type(R.id.numEE, "-1");
        type(R.id.numFF, "1");
        // With B empty and read as 0, the determinant is 2·(-1) - 0·1 = -2. X is (4·(-1) - 0·1)/-2
        // = 2 and Y is (2·1 - 4·1)/-2 = 1.
        click("Solve");
        assertEquals("0", text(R.id.numBB));
        assertEquals("X= 2", text(R.id.ansxx2));
        assertEquals("Y= 1", text(R.id.ansyy2));
        assertCleared(R.id.numAA, R.id.numBB, R.id.numCC, R.id.numDD, R.id.numEE, R.id.numFF);
    }

    @Test
    public void twoShowsInfinityForAZeroDeterminant() {
        start(Two.class);
        // x + y = 1 and x + y = 2.
        type(R.id.numAA, "1");
        type(R.id.numBB, "1");
        type(R.id.numCC, "1");
        type(R.id.numDD, "1");
        type(R.id.numEE, "1");
        type(R.id.numFF, "2");
        click("Solve");
        // The determinant is 1·1 - 1·1 = 0. X is (1·1 - 1·2)/0 = -∞ and Y is (1·2 - 1·1)/0 = +∞.
        // Formatting the expected text with the same pattern keeps the test independent of the
        // locale's infinity symbol.
        DecimalFormat format = new DecimalFormat("##.##");
        assertEquals("X= " + format.format(Double.NEGATIVE_INFINITY), text(R.id.ansxx2));
        assertEquals("Y= " + format.format(Double.POSITIVE_INFINITY), text(R.id.ansyy2));
    }

    @Test
    public void twoRejectsTextThatIsNoNumber() {
        start(Two.class);
        type(R.id.numAA, "-");
        // "-" cannot be parsed. The NumberFormatException reaches the test wrapped twice, so the
        // cause chain is checked two levels down.
        try {
            click("Solve");
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getCause().getCause() instanceof NumberFormatException);
        }
        // The failed parse leaves the answer field unwritten.
        assertEquals("", text(R.id.ansxx2));
    }

    @Test
    public void threeSolvesWithAnEmptyInputAsZeroAndClears() {
        start(Three.class);
        // 2x + y + _z = 4, x - y + z = 2 and x + y - z = 0.
        type(R.id.numAAAn, "2");
        type(R.id.numBBBn, "1");
        type(R.id.numDDDnn, "4");
        type(R.id.numEEEn, "1");
        type(R.id.numFFFn, "-1");
        type(R.id.numGGGn, "1");
        type(R.id.numHHHnn, "2");
        type(R.id.numIIIn, "1");
        type(R.id.numJJJn, "1");
        type(R.id.numKKKn, "-1");
        type(R.id.numLLLnn, "0");
        // With C empty as 0, adding the second and third equations gives 2x = 2, so x = 1. Then y
        // = 4 - 2 = 2 and z = x + y = 3.
        click("Solve");
        assertEquals("0", text(R.id.numCCCn));
        assertEquals("X= 1", text(R.id.ansxxx));
        assertEquals("Y= 2", text(R.id.ansyyy));
        assertEquals("Z= 3", text(R.id.anszzz));
        assertCleared(R.id.numAAAn, R.id.numBBBn, R.id.numCCCn, R.id.numDDDnn, R.id.numEEEn,
                R.id.numFFFn, R.id.numGGGn, R.id.numHHHnn, R.id.numIIIn, R.id.numJJJn,
                R.id.numKKKn, R.id.numLLLnn);
    }

    @Test
    public void complex2eqsSolvesWithAnEmptyInputAsZeroAndClears() {
        start(Complex2eqs.class);
        // 1x + i·y = 2+3i and 2x + (1+i)y = 5+3i, so x = 1+i and y = 2-i.
        type(R.id.numAc, "1");
        type(R.id.numBc, "0");
        type(R.id.numBci, "1");
        type(R.id.numCc, "2");
        type(R.id.numCci, "3");
        type(R.id.numDc, "2");
        type(R.id.numDci, "0");
        type(R.id.numEc, "1");
        type(R.id.numEci, "1");
        type(R.id.numFc, "5");
        type(R.id.numFci, "3");
        click("Solve");
        assertEquals("0", text(R.id.numAci));
        // Real and imaginary parts print separated by " , ". The check is 1(1+i) + i(2-i) = 2+3i
        // and 2(1+i) + (1+i)(2-i) = 5+3i.
        assertEquals("X= 1 , 1i", text(R.id.ansxxc));
        assertEquals("Y= 2 , -1i", text(R.id.ansyyc));
        assertCleared(R.id.numAc, R.id.numAci, R.id.numBc, R.id.numBci, R.id.numCc, R.id.numCci,
                R.id.numDc, R.id.numDci, R.id.numEc, R.id.numEci, R.id.numFc, R.id.numFci);
    }

    /**
     * Holds the real and imaginary field of every coefficient in the three rows, then of the three
     * right-hand sides, 24 ids in all.
     */
    private static final int[] THREE_COMPLEX_INPUTS = {
            R.id.rex1, R.id.imx1, R.id.rey1, R.id.imy1, R.id.rez1, R.id.imz1,
            R.id.rex2, R.id.imx2, R.id.rey2, R.id.imy2, R.id.rez2, R.id.imz2,
            R.id.rex3, R.id.imx3, R.id.rey3, R.id.imy3, R.id.rez3, R.id.imz3,
            R.id.rea1, R.id.ima1, R.id.rea2, R.id.ima2, R.id.rea3, R.id.ima3};

    @Test
    public void threeVariableComplexSolvesWithEmptyInputsAsZeroAndClears() {
        start(Three_Variable_Complex.class);
        // x + y + z = 2, x + i·y = 2i and y + 2z = 3-2i, so x = i, y = 1 and z = 1-i.
        type(R.id.rex1, "1");
        type(R.id.rey1, "1");
        type(R.id.rez1, "1");
        type(R.id.rea1, "2");
        type(R.id.rex2, "1");
        type(R.id.imy2, "1");
        type(R.id.ima2, "2");
        type(R.id.rey3, "1");
        type(R.id.rez3, "2");
        type(R.id.rea3, "3");
        type(R.id.ima3, "-2");
        // Checking gives i + 1 + 1-i = 2, i + i = 2i and 1 + 2(1-i) = 3-2i. Answers use
        // Complex.toString, so y's zero imaginary part shows as "+ 0.0i" whatever its sign.
        click("Solve");
        assertEquals("0", text(R.id.imx1));
        assertEquals("X= 0.0 + 1.0i", text(R.id.ansxc3));
        assertEquals("Y= 1.0 + 0.0i", text(R.id.ansyc3));
        assertEquals("Z= 1.0 - 1.0i", text(R.id.anszc3));
        assertCleared(THREE_COMPLEX_INPUTS);
    }

    @Test
    public void threeVariableComplexShowsNaNForAllZeroCoefficients() {
        start(Three_Variable_Complex.class);
        // Every coefficient is empty, so all become zero. The main determinant and each
        // replaced-column determinant are then 0, and dividing gives 0/0. NaN < 0 is false, so
        // toString takes the "+" branch.
        type(R.id.rea1, "1");
        click("Solve");
        assertEquals("X= NaN + NaNi", text(R.id.ansxc3));
        assertEquals("Y= NaN + NaNi", text(R.id.ansyc3));
        assertEquals("Z= NaN + NaNi", text(R.id.anszc3));
    }
}
