/*
 * Solves two linear equations with complex coefficients by Cramer's rule. Each complex number is
 * entered as one real field and one imaginary field. go2x2c reads all twelve fields through
 * parseInput and builds the determinants D, Dx and Dy as separate real and imaginary doubles. It
 * then divides by multiplying with the conjugate of D and writes X and Y as rounded real and
 * imaginary parts. clear empties the same twelve fields, and every solve rereads the screen, so no
 * state is kept between calls.
 */
package com.welmenix.cramersrule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class Complex2eqs extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complex);
        // The fragment is added only on first creation, because after a configuration change the
        // fragment manager restores the one already present and adding again would stack a second
        // copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new PlaceholderFragment())
                    .commit();
        }
    }
    /**
     * Returns value unchanged for an empty field, and writes "0" back so the user sees the value
     * that was used. Text that is not a number, such as "-" alone, makes parseDouble throw
     * NumberFormatException. That aborts the solve, but empty fields read earlier have already
     * been set to "0".
     */
    public Double parseInput(Double value, EditText field){
        // A field holding only spaces passes this length check, and then parseDouble, which trims
        // whitespace, throws on the empty remainder.
        if(field.getText() != null && field.length() != 0) {
            value = Double.parseDouble(field.getText().toString());
        }
        else{
            field.setText("0");
        }
        return value;
    }
    //delta = ad-bc for 2x2; use determinants to do all of this
    public void go2x2c(View view){
        // Fields are read as real then imaginary pairs. From the formulas below, num1 to num12 are
        // the parts of a, b, c, d, e and f in the system a x + b y = c, d x + e y = f.
        Double num1 = 0.0;
        num1 = parseInput(num1, ((EditText) findViewById(R.id.numAc)));
        Double num2 = 0.0;
        num2 = parseInput(num2, ((EditText) findViewById(R.id.numAci)));
        Double num3 = 0.0;
        num3 = parseInput(num3, ((EditText) findViewById(R.id.numBc)));
        Double num4 = 0.0;
        num4 = parseInput(num4, ((EditText) findViewById(R.id.numBci)));
        Double num5 = 0.0;
        num5 = parseInput(num5, ((EditText) findViewById(R.id.numCc)));
        Double num6 = 0.0;
        num6 = parseInput(num6, ((EditText) findViewById(R.id.numCci)));
        Double num7 = 0.0;
        num7 = parseInput(num7, ((EditText) findViewById(R.id.numDc)));
        Double num8 = 0.0;
        num8 = parseInput(num8, ((EditText) findViewById(R.id.numDci)));
        Double num9 = 0.0;
        num9 = parseInput(num9, ((EditText) findViewById(R.id.numEc)));
        Double num10 = 0.0;
        num10 = parseInput(num10, ((EditText) findViewById(R.id.numEci)));
        Double num11 = 0.0;
        num11 = parseInput(num11, ((EditText) findViewById(R.id.numFc)));
        Double num12 = 0.0;
        num12 = parseInput(num12, ((EditText) findViewById(R.id.numFci)));

        // realD and imgD are the parts of D = a·e − b·d, with each product expanded as
        // (p+qi)(r+si) = (pr−qs) + (ps+qr)i. Dx = c·e − b·f and Dy = a·f − c·d use the same
        // expansion.
        Double realD = num1*num9-num2*num10-num3*num7+num4*num8;
        Double imgD = num2*num9+num1*num10-num3*num8-num7*num4;
        Double realDx = num5*num9-num6*num10-num3*num11+num4*num12;
        Double imgDx = num5*num10+num9*num6-num3*num12-num4*num11;
        Double realDy = num1*num11-num2*num12-num5*num7+num6*num8;
        Double imgDy = num1*num12+num2*num11-num5*num8-num6*num7;

        // Dx/D is computed as Dx times the conjugate of D, over |D|² = realD² + imgD². Example: x
        // + y = 3 and x − y = 1+2i give D = −2 and Dx = −4−2i, so anscx = 8/4 = 2 and anscxi = 4/4
        // = 1, giving x = 2+i, and likewise y = 1−i. If D is zero, every denominator is 0.0 and
        // the division yields NaN or infinity rather than throwing.
        Double anscx = (realDx*realD+imgDx*imgD)/(realD*realD+imgD*imgD);
        Double anscxi = (imgDx*realD-realDx*imgD)/(realD*realD+imgD*imgD);
        Double anscy = (realDy*realD+imgDy*imgD)/(realD*realD+imgD*imgD);
        Double anscyi = (imgDy*realD-realDy*imgD)/(realD*realD+imgD*imgD);

        TextView X = (TextView) findViewById(R.id.ansxxc);
        TextView Y = (TextView) findViewById(R.id.ansyyc);

        // Each part is rounded to at most two decimal places with trailing zeros dropped, so 2.0
        // shows as 2.
        X.setText("X= "+ new DecimalFormat("##.##").format(anscx)+" , "+ new DecimalFormat("##.##").format(anscxi)+"i");
        Y.setText("Y= "+new DecimalFormat("##.##").format(anscy)+" , "+ new DecimalFormat("##.##").format(anscyi)+"i");
    }

    /**
     * This leaves the fields empty rather than "0"; they turn into zeros only when parseInput runs
     * on the next solve.
     */
    public void clear(View view){
        EditText numA = (EditText) findViewById(R.id.numAc);
        EditText numB = (EditText) findViewById(R.id.numAci);
        EditText numC = (EditText) findViewById(R.id.numBc);
        EditText numD = (EditText) findViewById(R.id.numBci);
        EditText numE = (EditText) findViewById(R.id.numCc);
        EditText numF = (EditText) findViewById(R.id.numCci);
        EditText numG = (EditText) findViewById(R.id.numDc);
        EditText numH = (EditText) findViewById(R.id.numDci);
        EditText numI = (EditText) findViewById(R.id.numEc);
        EditText numJ = (EditText) findViewById(R.id.numEci);
        EditText numK = (EditText) findViewById(R.id.numFc);
        EditText numL = (EditText) findViewById(R.id.numFci);

        numA.setText("");
        numB.setText("");
        numC.setText("");
        numD.setText("");
        numE.setText("");
        numF.setText("");
        numG.setText("");
        numH.setText("");
        numI.setText("");
        numJ.setText("");
        numK.setText("");
        numL.setText("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.complex, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Fragments need a public no-argument constructor so the framework can re-create them when
         * the activity is rebuilt.
         */
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager attaches the returned view to the
            // container itself.
            View rootView = inflater.inflate(R.layout.fragment_complex, container, false);
            return rootView;
        }
    }
}
