package com.welmenix.cramersrule;

/**
 * An immutable complex number re + im·i, with the arithmetic Three_Variable_Complex uses.
 */
public class Complex {
    private final double re;
    private final double im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    public Complex plus(Complex b) {
        return new Complex(re + b.re, im + b.im);
    }

    public Complex minus(Complex b) {
        return new Complex(re - b.re, im - b.im);
    }

    public Complex times(Complex b) {
        return new Complex(re * b.re - im * b.im, re * b.im + im * b.re);
    }

    /**
     * Multiplies by the conjugate of b over |b|². A zero b gives 0/0, so both parts are NaN.
     */
    public Complex divides(Complex b) {
        double den = b.re * b.re + b.im * b.im;
        return new Complex((re * b.re + im * b.im) / den, (im * b.re - re * b.im) / den);
    }

    /**
     * For example "1.0 + 2.0i", or "1.0 - 2.0i" for a negative imaginary part; a -0.0 part shows
     * as "+ 0.0i".
     */
    @Override
    public String toString() {
        if (im < 0) {
            return re + " - " + (-im) + "i";
        }
        return re + " + " + Math.abs(im) + "i";
    }
}
