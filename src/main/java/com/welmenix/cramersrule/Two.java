/*
 * Solves two linear equations in two real unknowns by Cramer's rule. go2x2 reads six fields
 * through parseInput, computes the determinants D, Dx and Dy, divides, and writes X and Y rounded
 * to two decimals. clear empties the same six fields, and each solve rereads the screen, so
 * nothing is kept between calls.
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

public class Two extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        // Only the first creation adds the fragment, because a re-created activity already gets
        // its old fragment restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new PlaceholderFragment())
                    .commit();
        }
    }
    /**
     * Empty field: returns value and writes "0" back. Non-numeric text throws
     * NumberFormatException.
     */
    public Double parseInput(Double value, EditText field){
        // Input of only spaces passes this length test, and then parseDouble trims it to nothing
        // and throws.
        if(field.getText() != null && field.length() != 0) {
            value = Double.parseDouble(field.getText().toString());
        }
        else{
            field.setText("0");
        }
        return value;
    }
    //delta = ad-bc for 2x2; use determinants to do all of this
    public void go2x2(View view){
        // From the formulas below, num1 to num6 are a, b, c, d, e and f in the system a x + b y =
        // c, d x + e y = f.
        Double num1 = 0.0;
        num1 = parseInput(num1, ((EditText) findViewById(R.id.numAA)));
        Double num2 = 0.0;
        num2 = parseInput(num2, ((EditText) findViewById(R.id.numBB)));
        Double num3  = 0.0;
        num3= parseInput(num3, ((EditText) findViewById(R.id.numCC)));
        Double num4 = 0.0;
        num4 = parseInput(num4, ((EditText) findViewById(R.id.numDD)));
        Double num5 = 0.0;
        num5 = parseInput(num5, ((EditText) findViewById(R.id.numEE)));
        Double num6 = 0.0;
        num6 = parseInput(num6, ((EditText) findViewById(R.id.numFF)));

        // D = a·e − b·d, and Dx and Dy put the constants c and f into the x or y column. Example:
        // x + y = 3 and x − y = 1 give D = −2, Dx = −4 and Dy = −2, so X = 2 and Y = 1.
        Double D = num1*num5-num2*num4;
        Double Dx = num3*num5-num2*num6;
        Double Dy = num1*num6-num3*num4;
        // With D = 0 these Double divisions give NaN or infinity rather than throwing, and that
        // value is what gets formatted.
        Double ansx = Dx/D;
        Double ansy = Dy/D;
        TextView X = (TextView) findViewById(R.id.ansxx2);
        TextView Y = (TextView) findViewById(R.id.ansyy2);
        // Rounds to at most two decimals with trailing zeros dropped, so 2.0 appears as 2.
        X.setText("X= "+ new DecimalFormat("##.##").format(ansx));
        Y.setText("Y= "+ new DecimalFormat("##.##").format(ansy));
    }
    /**
     * Leaves the six fields empty; go2x2 treats them as zeros and writes "0" back on its next run.
     */
    public void clear(View view){
        EditText numA = (EditText) findViewById(R.id.numAA);
        EditText numB = (EditText) findViewById(R.id.numBB);
        EditText numC = (EditText) findViewById(R.id.numCC);
        EditText numD = (EditText) findViewById(R.id.numDD);
        EditText numE = (EditText) findViewById(R.id.numEE);
        EditText numF = (EditText) findViewById(R.id.numFF);
        numA.setText("");
        numB.setText("");
        numC.setText("");
        numD.setText("");
        numE.setText("");
        numF.setText("");
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.two, menu);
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
            // The settings item is consumed with no action; anything else goes to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Fragments need this public no-argument constructor to be re-created by the framework.
         */
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // The inflated view is not attached here; the fragment manager adds it to the
            // container.
            View rootView = inflater.inflate(R.layout.fragment_two, container, false);
            return rootView;
        }
    }
}
