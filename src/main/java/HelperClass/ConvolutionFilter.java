/*
 * Applies a 3x3 convolution kernel to a Bitmap and returns a new bitmap, leaving the source
 * untouched. sharpen fills a sharpening kernel with a matching divisor and passes it to
 * applyKernel, which works pixel by pixel through getPixel and setPixel.
 */
package HelperClass;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ConvolutionFilter {

    public static final int KERNEL_SIZE = 3;
    public double[][] kernel;
    public double divisor = 1.0;
    public double offset = 1.0;

    public ConvolutionFilter(int size) {
        kernel = new double[size][size];
    }

    /**
     * The divisor equals the kernel's sum, weight - 8, so flat areas keep their color. Weight 11
     * gives divisor 3, and weight must differ from 8, where that sum is zero.
     */
    public static Bitmap sharpen(Bitmap src, double weight) {
        double[][] sharpenKernel = new double[][]{
                {0, -2, 0},
                {-2, weight, -2},
                {0, -2, 0}
        };
        ConvolutionFilter convMatrix = new ConvolutionFilter(KERNEL_SIZE);
        convMatrix.setKernel(sharpenKernel);
        convMatrix.divisor = weight - 8;
        return applyKernel(src, convMatrix);
    }

    public static Bitmap applyKernel(Bitmap src, ConvolutionFilter filter) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, src.getConfig());

        int size = KERNEL_SIZE;
        int[][] pixels = new int[size][size];


        // Each window writes only its center (x+1, y+1), so the one-pixel border is never written
        // and keeps the new bitmap's initial pixels.
        for (int y = 0; y < height - 2; ++y) {
            for (int x = 0; x < width - 2; ++x) {


                for (int i = 0; i < size; ++i) {
                    for (int j = 0; j < size; ++j) {
                        // i is the x offset and j the y offset, so kernel[i][j] is read column
                        // first.
                        pixels[i][j] = src.getPixel(x + i, y + j);
                    }
                }


                // Alpha is copied from the center pixel and is not convolved.
                int alpha = Color.alpha(pixels[1][1]);


                int sumRed = 0, sumGreen = 0, sumBlue = 0;
                for (int i = 0; i < size; ++i) {
                    for (int j = 0; j < size; ++j) {
                        // Compound assignment truncates the running double sum back to int at each
                        // step.
                        sumRed += Color.red(pixels[i][j]) * filter.kernel[i][j];
                        sumGreen += Color.green(pixels[i][j]) * filter.kernel[i][j];
                        sumBlue += Color.blue(pixels[i][j]) * filter.kernel[i][j];
                    }
                }

                sumRed = (int) (sumRed / filter.divisor + filter.offset);
                // Results below 5 become 0 and results above 250 become 255, while values in
                // between are kept. The default offset adds 1 before this check.
                if (sumRed < 5) sumRed = 0;
                else if (sumRed > 250) sumRed = 255;

                sumGreen = (int) (sumGreen / filter.divisor + filter.offset);
                if (sumGreen < 5) sumGreen = 0;
                else if (sumGreen > 250) sumGreen = 255;

                sumBlue = (int) (sumBlue / filter.divisor + filter.offset);
                if (sumBlue < 5) sumBlue = 0;
                else if (sumBlue > 250) sumBlue = 255;
                result.setPixel(x + 1, y + 1, Color.argb(alpha, sumRed, sumGreen, sumBlue));
            }
        }

        return result;
    }

    /**
     * Copies only the top-left 3x3 entries, so both arrays need at least that size.
     */
    public void setKernel(double[][] array) {
        for (int i = 0; i < KERNEL_SIZE; ++i) {
            for (int j = 0; j < KERNEL_SIZE; ++j) {
                kernel[i][j] = array[i][j];
            }
        }
    }

    /**
     * Sets every one of the 3x3 entries to the same value.
     */
    public void fill(double value) {
        for (int i = 0; i < KERNEL_SIZE; ++i) {
            for (int j = 0; j < KERNEL_SIZE; ++j) {
                kernel[i][j] = value;
            }
        }
    }
}
