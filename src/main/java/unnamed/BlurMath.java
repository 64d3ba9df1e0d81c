/*
 * Computes the numbers behind a multi-level gaussian blur and sets up the shader program that runs
 * it. A radius or variance is mapped to a level from 0 to 4. The level indexes baseLevels, so
 * every level argument must stay in 0..4. Each level's base variance is subtracted, and what
 * remains is rescaled by 4^level. gaussianKernel folds the kernel into at most 7 bilinear taps.
 * sharpLoop fetches a cached program for the radius's level and fills its uniforms. The two name
 * tables are built once, when the class loads.
 */
package unnamed;

import android.graphics.RuntimeShader;

public abstract class BlurMath {
    public static final float[] baseLevels;
    public static final float[] levelBounds;
    public static final String[][] horizontalPassNames;
    public static final String[][] verticalPassNames;

    static {
        // Each table has 8 rows of 5 names. A name joins the row index i with the power 1 << j, so
        // the suffixes within a row run 1, 2, 4, 8, 16.
        String[][] horizontal = new String[8][];
        for (int i = 0; i < 8; i++) {
            String[] row = new String[5];
            for (int j = 0; j < 5; j++) {
                row[j] = TextUtil.concat("LMGauss", i, "_H_d", 1 << j);
            }
            horizontal[i] = row;
        }
        horizontalPassNames = horizontal;
        String[][] vertical = new String[8][];
        for (int i = 0; i < 8; i++) {
            String[] row = new String[5];
            for (int j = 0; j < 5; j++) {
                row[j] = TextUtil.concat("LMGauss", i, "_V_d", 1 << j);
            }
            vertical[i] = row;
        }
        verticalPassNames = vertical;
        baseLevels = new float[]{0.0f, 3.0265f, 7.5625f, 9.0f, 202.696f};
        levelBounds = new float[]{3.5496478f, 9.5f, 20.0f, 44.10215f};
    }

    /**
     * level indexes baseLevels, so it must be 0..4.
     */
    public static float tapRadius(float radius, int level) {
        // Negative input counts as 0. The result is 2·sqrt(max(sigma², baseLevels[level])) − 1,
        // clamped to 0..24. For radius = 0 and level = 0 this gives −1, which clamps to 0.
        float sigma = (radius < 0.0f ? 0.0f : radius) * 0.45f * 0.13f;
        return MathUtils.clamp((float) Math.sqrt(Math.max(sigma * sigma, baseLevels[level])) * 2.0f - 1.0f, 0.0f, 24.0f);
    }

    public static float levelVariance(float variance, int level) {
        // The variance left after the base is subtracted is divided by (2^level)², which is
        // 4^level.
        float scale = (float) (1 << level);
        // For level = 1 and variance = 7.0265, this gives (7.0265 − 3.0265) / 4 = 1.0. Results are
        // floored at 0.1.
        float result = (variance - baseLevels[level]) / (scale * scale);
        if (result < 0.1f) {
            return 0.1f;
        }
        return result;
    }

    /**
     * f is clamped to 0.05..20, and the result is 0.5 − sin(asin(1 − 2·(2/3)^(1/f)) / 3). For f =
     * 1 this gives 1 − 4/3 = −1/3, then asin(−1/3) ≈ −0.3398, which divided by 3 is ≈ −0.1133, and
     * 0.5 − sin(−0.1133) ≈ 0.613.
     */
    public static float curveFactor(float f) {
        return (float) (0.5d - Math.sin(Math.asin(1.0d - Math.pow(0.6666666666666666d, 1.0d / MathUtils.clamp(f, 0.05f, 20.0f)) * 2.0d) / 3.0d));
    }

    public static ShaderNode sharpLoop(ShaderCache shaderCache, float width, float height, float gradAxisX, float gradAxisY, float gradStart, Edge gradEnd, float maskStart, float maskOrigin, Edge maskEnd, float maskCurve, String key, float maxRadius, float stepX, float stepY, boolean masked) {
        // The program's level follows from maxRadius alone, so radii with the same level share one
        // cached program for the same key.
        int level = Levels.level(maxRadius);
        // The cache key includes key, the level and "_m", so masked and unmasked programs are kept
        // apart.
        ShaderProgram program = shaderCache.get("ProgSharpLoop_" + key + "_t" + level + (masked ? "_m" : ""), Levels.source(level, masked));
        RuntimeShader runtimeShader = program.runtime;
        // The coordinate bound is set half a unit inside width and height.
        runtimeShader.setFloatUniform("in_maxCoord", width - 0.5f, height - 0.5f);
        runtimeShader.setFloatUniform("in_step", stepX, stepY);
        runtimeShader.setFloatUniform("in_maxRadius", maxRadius);
        runtimeShader.setFloatUniform("in_gradAxis", gradAxisX, gradAxisY);
        runtimeShader.setFloatUniform("in_gradBand", gradStart, gradEnd.position);
        // This path always sets the curve to 1 and the noise to 0; only the mask uniforms differ
        // between modes.
        runtimeShader.setFloatUniform("in_curve", 1.0f);
        runtimeShader.setFloatUniform("in_noise", 0.0f);
        if (masked) {
            // Both mask edges are sent relative to maskOrigin. For example, maskStart 30, maskEnd
            // 50 and maskOrigin 10 send (20, 40).
            runtimeShader.setFloatUniform("in_maskBand", maskStart - maskOrigin, maskEnd.position - maskOrigin);
            runtimeShader.setFloatUniform("in_maskCurve", maskCurve);
        }
        return Equality.childOf(program, "child");
    }

    public static float levelRadius(int level, int scale, float radius, float factor) {
        float sigma = radius * factor;
        float result = 0.0f;
        // Non-positive sigma returns 0 before baseLevels is read.
        if (sigma <= 0.0f) {
            return 0.0f;
        }
        // For level = 0, scale = 1 and radius·factor = 2, this gives (4 − 0) / 1 = 4, so the radius
        // is 2. A value of 0.01 or less yields 0.
        float variance = ((sigma * sigma) - baseLevels[level]) / (scale * scale);
        if (variance > 0.01f) {
            result = (float) Math.sqrt(variance);
        }
        return result;
    }

    // Builds a gaussian kernel folded into bilinear taps; returns the number of taps written.
    public static int gaussianKernel(float variance, double[] kernel, float[] offsets, float[] weights) {
        // kernel needs at least 14 entries, and offsets and weights need at least 7.
        if (variance <= 0.25f) {
            return 0;
        }
        // Samples exp(−i² / (2·variance)) for i = 0..13, which is one side of a symmetric kernel.
        for (int i = 0; i < 14; i++) {
            kernel[i] = Math.exp(((-0.5d) * i * i) / variance);
        }
        // Every tap except the centre occurs on both sides, so it counts twice. After the division
        // the full two-sided kernel sums to 1.
        double sum = kernel[0];
        for (int i = 1; i < 14; i++) {
            sum += kernel[i] * 2.0d;
        }
        for (int i = 0; i < 14; i++) {
            kernel[i] = kernel[i] / sum;
        }
        // Half of the centre weight is merged with kernel[1] into the first tap. Its offset,
        // kernel[1] / (half + kernel[1]), lies between 0 and 1. weights[0] is not set here; it is
        // filled in after the loop.
        double half = kernel[0] * 0.5d;
        double next = kernel[1];
        double first = half + next;
        int count;
        if (first > 1e-06d) {
            offsets[0] = (float) (next / first);
            count = 1;
        } else {
            count = 0;
        }
        // Neighbouring samples (2,3), (4,5) and so on are merged into one tap each. A tap sits at
        // their weighted position: weights 0.1 at 2 and 0.05 at 3 give (0.2 + 0.15) / 0.15 ≈
        // 2.333. The loop stops at 7 taps or when a pair weighs under 0.002.
        for (int i6 = 2; i6 < 14 && count < 7; count++, i6 += 2) {
            double current = kernel[i6];
            int i7 = i6 + 1;
            double following = i7 < 14 ? kernel[i7] : 0.0d;
            double pair = current + following;
            if (pair < 0.002d) {
                break;
            }
            offsets[count] = (float) ((following * i7 + current * i6) / pair);
            weights[count] = (float) pair;
        }
        float total = 0.0f;
        for (int i = 1; i < count; i++) {
            total += weights[i];
        }
        // The first tap receives whatever makes one side total 0.5, floored at 0. The mirrored
        // side supplies the other half.
        float rest = 0.5f - total;
        weights[0] = rest < 0.0f ? 0.0f : rest;
        for (int i = 0; i < count; i++) {
            float weight = weights[i];
            // Any weight outside the open range (0, 1) is zeroed, but the tap still counts toward
            // the returned number.
            if (weight <= 0.0f || weight >= 1.0f) {
                weights[i] = 0.0f;
            }
        }
        return count;
    }

    public static int levelOf(float variance) {
        // The boundaries are inclusive, except for level 3, which needs more than 400. A variance
        // of exactly 400 gives level 2, and 400.1 gives level 3.
        if (variance >= 1945.0f) {
            return 4;
        }
        if (variance > 400.0f) {
            return 3;
        }
        if (variance >= 90.25f) {
            return 2;
        }
        if (variance >= 12.6f) {
            return 1;
        }
        return 0;
    }
}
