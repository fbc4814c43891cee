// Stand-in for the app's backend: makes the images its catalog answers point at. Every
// http://127.0.0.1:8490/img/.../<name>.png is a small solid-colour PNG drawn at run time; the
// colour follows from the name, the size from the folder (thumb, hdpi, xhdpi, full).
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Images {

    private final Map<String, byte[]> cache = new HashMap<String, byte[]>();

    /** The PNG for a path below /img/, e.g. "hdpi/p1001_1.png". */
    synchronized byte[] png(String path) {
        byte[] bytes = cache.get(path);
        if (bytes == null) {
            bytes = draw(path);
            cache.put(path, bytes);
        }
        return bytes;
    }

    private static byte[] draw(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int size = 120;
        if (path.startsWith("thumb/")) {
            size = 48;
        } else if (path.startsWith("xhdpi/") || path.startsWith("full/")) {
            size = 240;
        }
        int width = name.startsWith("banner_") || name.startsWith("dual_") ? size * 2 : size;
        BufferedImage image = new BufferedImage(width, size, BufferedImage.TYPE_INT_RGB);
        // Pixels are set directly: no Graphics2D, so no graphics environment is needed.
        int[] pixels = new int[width * size];
        Arrays.fill(pixels, colourOf(name).getRGB());
        image.setRGB(0, 0, width, size, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A soft colour picked from the name, the same for the same name. */
    private static Color colourOf(String name) {
        float hue = ((name.hashCode() & 0x7fffffff) % 360) / 360f;
        return Color.getHSBColor(hue, 0.45f, 0.85f);
    }
}
