/*
 * Solves three linear equations in three real unknowns by Cramer's rule. go3x3 reads twelve fields
 * through parseInput, row by row, as three coefficients followed by a constant. It computes the
 * four 3×3 determinants by the rule of Sarrus, divides each column-replaced determinant by D, and
 * writes X, Y and Z rounded to two decimals. clear empties the same fields, and no state survives
 * between calls.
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

public class Three extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);
        // Only the first creation adds a fragment; a re-created activity gets its previous
        // fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new PlaceholderFragment())
                    .commit();
        }
    }
    /**
     * An empty field yields the passed-in value and is rewritten to "0". Unparseable text throws
     * NumberFormatException before any answer is written.
     */
    public Double parseInput(Double value, EditText field){
        if(field.getText() != null && field.length() != 0) {
            value = Double.parseDouble(field.getText().toString());
        }
        else{
            field.setText("0");
        }
        return value;
    }
    //delta = ad-bc for 2x2; use determinants to do all of this
    public void go3x3(View view){
        // From the determinant formulas, the rows are num1 x + num2 y + num3 z = num4, then num5
        // to num8, then num9 to num12, which fixes which field id belongs to which coefficient.
        Double num1 = 0.0;
        num1 = parseInput(num1, ((EditText) findViewById(R.id.numAAAn)));
        Double num2 = 0.0;
        num2 = parseInput(num2, ((EditText) findViewById(R.id.numBBBn)));
        Double num3 = 0.0;
        num3 = parseInput(num3, ((EditText) findViewById(R.id.numCCCn)));
        Double num4 = 0.0;
        num4 = parseInput(num4, ((EditText) findViewById(R.id.numDDDnn)));
        Double num5 = 0.0;
        num5 = parseInput(num5, ((EditText) findViewById(R.id.numEEEn)));
        Double num6 = 0.0;
        num6 = parseInput(num6, ((EditText) findViewById(R.id.numFFFn)));
        Double num7 = 0.0;
        num7 = parseInput(num7, ((EditText) findViewById(R.id.numGGGn)));
        Double num8 = 0.0;
        num8 = parseInput(num8, ((EditText) findViewById(R.id.numHHHnn)));
        Double num9 = 0.0;
        num9 = parseInput(num9, ((EditText) findViewById(R.id.numIIIn)));
        Double num10 = 0.0;
        num10 = parseInput(num10, ((EditText) findViewById(R.id.numJJJn)));
        Double num11 = 0.0;
        num11 = parseInput(num11, ((EditText) findViewById(R.id.numKKKn)));
        Double num12 = 0.0;
        num12 = parseInput(num12, ((EditText) findViewById(R.id.numLLLnn)));

        // D expands the coefficient matrix by Sarrus: the three down-right diagonal products minus
        // the three up-right ones. Dx, Dy and Dz repeat that expansion with the x, y or z column
        // replaced by the constants num4, num8 and num12.
        Double D = num1*num6*num11+num2*num7*num9+num3*num5*num10-
                (num9*num6*num3+num10*num7*num1+num11*num5*num2);
        Double Dx = num4*num6*num11+num2*num7*num12+num3*num8*num10-
                (num12*num6*num3+num10*num7*num4+num11*num8*num2);
        Double Dy = num1*num8*num11+num4*num7*num9+num3*num5*num12-
                (num9*num8*num3+num12*num7*num1+num11*num5*num4);
        Double Dz = num1*num6*num12+num2*num8*num9+num4*num5*num10-
                (num9*num6*num4+num10*num8*num1+num12*num5*num2);

        // Example: x = 1, 2y = 4 and 4z = 12 give D = 8, Dx = 8, Dy = 16 and Dz = 24, so X = 1, Y
        // = 2 and Z = 3. A zero D makes these Double divisions give NaN or infinity instead of an
        // exception.
        Double ans3x = Dx/D;
        Double ans3y = Dy/D;
        Double ans3z = Dz/D;


        TextView X = (TextView) findViewById(R.id.ansxxx);
        TextView Y = (TextView) findViewById(R.id.ansyyy);
        TextView Z = (TextView) findViewById(R.id.anszzz);

        // DecimalFormat rounds to at most two decimals and drops trailing zeros, so 3.0 shows as
        // 3.
        X.setText("X= "+ new DecimalFormat("##.##").format(ans3x));
        Y.setText("Y= "+ new DecimalFormat("##.##").format(ans3y));
        Z.setText("Z= "+new DecimalFormat("##.##").format(ans3z));
    }
    /**
     * Clears all twelve fields, constants included; they are read as zeros only when go3x3 next
     * runs.
     */
    public void clear(View view){
        EditText numA = (EditText) findViewById(R.id.numAAAn);
        EditText numB = (EditText) findViewById(R.id.numBBBn);
        EditText numC = (EditText) findViewById(R.id.numCCCn);
        EditText numD = (EditText) findViewById(R.id.numDDDnn);
        EditText numE = (EditText) findViewById(R.id.numEEEn);
        EditText numF = (EditText) findViewById(R.id.numFFFn);
        EditText numG = (EditText) findViewById(R.id.numGGGn);
        EditText numH = (EditText) findViewById(R.id.numHHHnn);
        EditText numI = (EditText) findViewById(R.id.numIIIn);
        EditText numJ = (EditText) findViewById(R.id.numJJJn);
        EditText numK = (EditText) findViewById(R.id.numKKKn);
        EditText numL = (EditText) findViewById(R.id.numLLLnn);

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
        getMenuInflater().inflate(R.menu.three, menu);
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
            // The settings item is swallowed with no action, while other items fall through to the
            // superclass below.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * The public no-argument constructor lets the framework rebuild this fragment after the
         * activity is re-created.
         */
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // The view is not attached here because the fragment manager places it in the
            // container.
            View rootView = inflater.inflate(R.layout.fragment_three, container, false);
            return rootView;
        }
    }
}
