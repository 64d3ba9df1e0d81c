/*
 * Brush that loads a shared RuntimeShader with the color, the size and four per-corner uniform
 * arrays derived from cornerSizes, attaches a corner SDF input shader, and returns that same
 * shader. The three scratch arrays are overwritten on every call, so they and cornerSizes need at
 * least four entries.
 */
package unnamed;

import android.graphics.RuntimeShader;
import android.graphics.Shader;

public final class RoundedCornerShaderBrush extends ShaderBrush {
    public long color;
    public float[] cornerSizes;

    public ShaderHolder shaderHolder;
    public float[] cornerPixels;
    public float[] halfRangesPx;
    public float[] blendWeights;

    @Override
    public final Shader createShader(long size) {
        float[] normalizedRadius = blendWeights;
        float[] angleRange = halfRangesPx;
        float[] cornerSdfs = cornerPixels;
        ShaderHolder holder = shaderHolder;
        // size packs width as float bits in the high 32 bits and height in the low 32.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        float halfDim = Math.min(width, height) * 0.5f;
        // pi / 4 of the half dimension
        float threshold = 0.7853982f * halfDim;
        float range = halfDim - threshold;
        for (int i = 0; i < 4; i++) {
            float radius = cornerSizes[i];
            float sizePx = cornerRadius(i, size);
            cornerSdfs[i] = sizePx;
            angleRange[i] = sizePx * 0.125f;
            // Uses the raw, unclamped radius. Example: 200 by 100 gives halfDim 50, threshold
            // 39.27, range 10.73; radius 45 yields sizePx 45, half range 5.625 and weight (45 -
            // 39.27) / 10.73 ≈ 0.53. range is zero or below only when halfDim is, which gives
            // weight 1 instead of a division by it.
            normalizedRadius[i] = range <= 0.0f ? 1.0f : MathUtils.clamp((radius - threshold) / range, 0.0f, 1.0f);
        }

        long shaderColor = color;
        RuntimeShader shader = holder.shader;
        shader.setColorUniform("color", CommonUtils.toPlatformColor(shaderColor));
        shader.setFloatUniform("size", width, height);
        shader.setFloatUniform("cornerSizes", cornerSdfs);
        shader.setFloatUniform("halfRangesPx", angleRange);
        shader.setFloatUniform("blendWeights", normalizedRadius);
        shader.setFloatUniform("bitmapSize", 512.0f);

        Shader cornerSdfShader = (Shader) CornerSdfHolder.cornerSdf.getValue();
        shader.setInputShader("cornerSdf", cornerSdfShader);
        return shader;
    }

    public final float cornerRadius(int corner, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        float limit = Math.min(width, height) * 0.5f;
        return MathUtils.clamp(cornerSizes[corner], 0.0f, limit);
    }
}
