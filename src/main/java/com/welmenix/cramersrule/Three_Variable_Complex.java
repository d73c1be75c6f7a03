/*
 * Solves three linear equations with complex coefficients by Cramer's rule, doing the arithmetic
 * with Complex values instead of separate real and imaginary doubles. complex3 reads 24 fields
 * through parseInput as real and imaginary pairs. It wraps them into nine coefficients and three
 * constants, builds the four 3×3 determinants term by term, divides each by the main one, and
 * writes the three results. clear empties all 24 fields, and each solve rereads the screen, so no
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

public class Three_Variable_Complex extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three__variable__complex);
        // The fragment is added only when the activity starts fresh; after a re-creation the
        // fragment manager restores the existing one, so adding again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new PlaceholderFragment())
                    .commit();
        }
    }
    /**
     * Empty input returns value and writes "0" into the field. Non-numeric text throws
     * NumberFormatException, which stops complex3 before any result text changes; fields already
     * read stay rewritten to "0".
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
    public void complex3(View view){
        // Fields come in real and imaginary pairs, equation 1 first. As the determinant terms
        // below confirm, x1, y1 and z1 are the coefficients of x, y and z in equation 1, and a1 is
        // its right-hand side.
        Double re1x = 0.0;
        re1x = parseInput(re1x, ((EditText) findViewById(R.id.rex1)));
        Double im1x = 0.0;
        im1x = parseInput(im1x, ((EditText) findViewById(R.id.imx1)));
        Double re1y = 0.0;
        re1y = parseInput(re1y, ((EditText) findViewById(R.id.rey1)));
        Double im1y = 0.0;
        im1y = parseInput(im1y, ((EditText) findViewById(R.id.imy1)));
        Double re1z = 0.0;
        re1z = parseInput(re1z, ((EditText) findViewById(R.id.rez1)));
        Double im1z = 0.0;
        im1z = parseInput(im1z, ((EditText) findViewById(R.id.imz1)));
        Double re2x = 0.0;
        re2x = parseInput(re2x, ((EditText) findViewById(R.id.rex2)));
        Double im2x = 0.0;
        im2x = parseInput(im2x, ((EditText) findViewById(R.id.imx2)));
        Double re2y = 0.0;
        re2y = parseInput(re2y, ((EditText) findViewById(R.id.rey2)));
        Double im2y = 0.0;
        im2y = parseInput(im2y, ((EditText) findViewById(R.id.imy2)));
        Double re2z = 0.0;
        re2z = parseInput(re2z, ((EditText) findViewById(R.id.rez2)));
        Double im2z = 0.0;
        im2z = parseInput(im2z, ((EditText) findViewById(R.id.imz2)));
        Double re3x = 0.0;
        re3x = parseInput(re3x, ((EditText) findViewById(R.id.rex3)));
        Double im3x = 0.0;
        im3x = parseInput(im3x, ((EditText) findViewById(R.id.imx3)));
        Double re3y = 0.0;
        re3y = parseInput(re3y, ((EditText) findViewById(R.id.rey3)));
        Double im3y = 0.0;
        im3y = parseInput(im3y, ((EditText) findViewById(R.id.imy3)));
        Double re3z = 0.0;
        re3z = parseInput(re3z, ((EditText) findViewById(R.id.rez3)));
        Double im3z = 0.0;
        im3z = parseInput(im3z, ((EditText) findViewById(R.id.imz3)));

        // The constants are read only after all nine coefficients, so an unparseable constant
        // aborts the solve after every coefficient field has already been read.
        Double re1a = 0.0;
        re1a = parseInput(re1a, ((EditText) findViewById(R.id.rea1)));
        Double im1a = 0.0;
        im1a = parseInput(im1a, ((EditText) findViewById(R.id.ima1)));

        Double re2a = 0.0;
        re2a = parseInput(re2a, ((EditText) findViewById(R.id.rea2)));
        Double im2a = 0.0;
        im2a = parseInput(im2a, ((EditText) findViewById(R.id.ima2)));

        Double re3a = 0.0;
        re3a = parseInput(re3a, ((EditText) findViewById(R.id.rea3)));
        Double im3a = 0.0;
        im3a = parseInput(im3a, ((EditText) findViewById(R.id.ima3)));

        // Each Complex is built with the re field as the first argument and the im field as the
        // second.
        Complex x1 = new Complex(re1x,im1x);
        Complex y1 = new Complex(re1y,im1y);
        Complex z1 = new Complex(re1z,im1z);
        Complex x2 = new Complex(re2x,im2x);
        Complex y2 = new Complex(re2y,im2y);
        Complex z2 = new Complex(re2z,im2z);
        Complex x3 = new Complex(re3x,im3x);
        Complex y3 = new Complex(re3y,im3y);
        Complex z3 = new Complex(re3z,im3z);

        Complex a1 = new Complex(re1a,im1a);
        Complex a2 = new Complex(re2a,im2a);
        Complex a3 = new Complex(re3a,im3a);

        // d is the Sarrus expansion of the matrix with rows (x1,y1,z1), (x2,y2,z2) and (x3,y3,z3).
        // d1 to d3 are the down-right diagonals, which are added, and d4 to d6 are the up-right
        // ones, which are subtracted.
        Complex d1 = x1.times(y2).times(z3);
        Complex d2 = y1.times(z2).times(x3);
        Complex d3 = z1.times(x2).times(y3);
        Complex d4 = z1.times(y2).times(x3);
        Complex d5 = x1.times(z2).times(y3);
        Complex d6 = y1.times(x2).times(z3);
        Complex d = d1.plus(d2).plus(d3).minus(d4).minus(d5).minus(d6);

        // dx is the same six terms with the x column replaced by a1, a2 and a3, so d1x = a1·y2·z3
        // mirrors d1 = x1·y2·z3 position for position.
        Complex d1x = a1.times(y2).times(z3);
        Complex d2x = y1.times(z2).times(a3);
        Complex d3x = z1.times(a2).times(y3);
        Complex d4x = z1.times(y2).times(a3);
        Complex d5x = a1.times(z2).times(y3);
        Complex d6x = y1.times(a2).times(z3);
        Complex dx = d1x.plus(d2x).plus(d3x).minus(d4x).minus(d5x).minus(d6x);

        // dy replaces the y column with the constants, keeping each term's position and sign from
        // the d expansion.
        Complex d1y = x1.times(a2).times(z3);
        Complex d2y = a1.times(z2).times(x3);
        Complex d3y = z1.times(x2).times(a3);
        Complex d4y = z1.times(a2).times(x3);
        Complex d5y = x1.times(z2).times(a3);
        Complex d6y = a1.times(x2).times(z3);
        Complex dy = d1y.plus(d2y).plus(d3y).minus(d4y).minus(d5y).minus(d6y);

        // dz replaces the z column. Example: with only x1 = 1, y2 = i and z3 = 1 nonzero, and
        // constants 2, 1 and 3, each determinant keeps only its first term. That gives d = i, dx =
        // 2i, dy = 1 and dz = 3i, so the quotients are x = 2, y = −i and z = 3.
        Complex d1z = x1.times(y2).times(a3);
        Complex d2z = y1.times(a2).times(x3);
        Complex d3z = a1.times(x2).times(y3);
        Complex d4z = a1.times(y2).times(x3);
        Complex d5z = x1.times(a2).times(y3);
        Complex d6z = y1.times(x2).times(a3);
        Complex dz = d1z.plus(d2z).plus(d3z).minus(d4z).minus(d5z).minus(d6z);

        // What a zero d produces is decided entirely by divides, since nothing here tests d before
        // dividing.
        Complex x = dx.divides(d);
        Complex y = dy.divides(d);
        Complex z = dz.divides(d);

        TextView X = (TextView) findViewById(R.id.ansxc3);
        TextView Y = (TextView) findViewById(R.id.ansyc3);
        TextView Z = (TextView) findViewById(R.id.anszc3);

        // The text comes from string concatenation, which uses the string form of Complex; unlike
        // the real-valued solvers, no DecimalFormat rounding is applied.
        X.setText("X= " + x);
        Y.setText("Y= "+ y);
        Z.setText("Z= "+ z);
    }

    /**
     * Empties all 24 fields, coefficients and constants alike; they become zeros only on the next
     * complex3 call.
     */
    public void clear(View view){
        EditText numA = (EditText) findViewById(R.id.rex1);
        EditText numB = (EditText) findViewById(R.id.imx1);
        EditText numC = (EditText) findViewById(R.id.rey1);
        EditText numD = (EditText) findViewById(R.id.imy1);
        EditText numE = (EditText) findViewById(R.id.rez1);
        EditText numF = (EditText) findViewById(R.id.imz1);

        EditText numG = (EditText) findViewById(R.id.rex2);
        EditText numH = (EditText) findViewById(R.id.imx2);
        EditText numI = (EditText) findViewById(R.id.rey2);
        EditText numJ = (EditText) findViewById(R.id.imy2);
        EditText numK = (EditText) findViewById(R.id.rez2);
        EditText numL = (EditText) findViewById(R.id.imz2);

        EditText numM = (EditText) findViewById(R.id.rex3);
        EditText numN = (EditText) findViewById(R.id.imx3);
        EditText numO = (EditText) findViewById(R.id.rey3);
        EditText numP = (EditText) findViewById(R.id.imy3);
        EditText numQ = (EditText) findViewById(R.id.rez3);
        EditText numR = (EditText) findViewById(R.id.imz3);

        EditText numS = (EditText) findViewById(R.id.rea1);
        EditText numT = (EditText) findViewById(R.id.ima1);
        EditText numU = (EditText) findViewById(R.id.rea2);
        EditText numV = (EditText) findViewById(R.id.ima2);
        EditText numW = (EditText) findViewById(R.id.rea3);
        EditText numX = (EditText) findViewById(R.id.ima3);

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
        numM.setText("");
        numN.setText("");
        numO.setText("");
        numP.setText("");
        numQ.setText("");
        numR.setText("");

        numS.setText("");
        numT.setText("");
        numU.setText("");
        numV.setText("");
        numW.setText("");
        numX.setText("");
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.three__variable__complex, menu);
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
            // The settings item is consumed here and triggers nothing.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * A public no-argument constructor is required so the framework can re-create the
         * fragment.
         */
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the view to the container
            // itself.
            View rootView = inflater.inflate(R.layout.fragment_three__variable__complex, container, false);
            return rootView;
        }
    }
}
