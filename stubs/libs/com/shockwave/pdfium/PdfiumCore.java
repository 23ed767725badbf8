// Stand-in for the Pdfium Android binding (com.shockwave.pdfium), which no registry serves here and
// whose renderer is native Android code a JVM cannot load: only the members this app calls.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens PDF files and reads their page count and page sizes from the plain text of the file: the
 * page tree's /Count and each page's /MediaBox, its own or inherited from its parents. A file whose
 * page tree lies in compressed object streams is not read. Rendering draws no content: the page
 * area is left white.
 */
public class PdfiumCore {

    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern CATALOG = Pattern.compile("/Type\\s*/Catalog\\b");
    private static final Pattern PAGES_REFERENCE = Pattern.compile("/Pages\\s+(\\d+)\\s+\\d+\\s+R");
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages\\b");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");
    private static final Pattern KIDS = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]");
    private static final Pattern REFERENCE = Pattern.compile("(\\d+)\\s+\\d+\\s+R");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-+.\\d]+)\\s+([-+.\\d]+)\\s+([-+.\\d]+)\\s+([-+.\\d]+)\\s*\\]");

    public PdfiumCore(Context context) {
    }

    /** Reads the document; the descriptor stays open until {@link #closeDocument}. */
    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        String text = new String(readAll(new FileInputStream(fd.getFileDescriptor())), StandardCharsets.ISO_8859_1);
        // A later object of the same number (an incremental update) replaces the earlier one.
        Map<Integer, String> objects = new HashMap<>();
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            objects.put(Integer.valueOf(object.group(1)), object.group(2));
        }
        Integer root = null;
        for (String body : objects.values()) {
            Matcher pages = PAGES_REFERENCE.matcher(body);
            if (CATALOG.matcher(body).find() && pages.find()) {
                root = Integer.valueOf(pages.group(1));
            }
        }
        String rootBody = root == null ? null : objects.get(root);
        Matcher count = COUNT.matcher(rootBody == null ? "" : rootBody);
        if (!count.find()) {
            throw new IOException("No page tree found");
        }
        List<float[]> sizes = new ArrayList<>();
        collectPages(objects, root, null, sizes);
        return new PdfDocument(fd, Integer.parseInt(count.group(1)), sizes.toArray(new float[0][]));
    }

    /** Adds the size of each page under the node, in order; {@code inherited} is the parents' box. */
    private static void collectPages(Map<Integer, String> objects, int id, float[] inherited, List<float[]> sizes)
            throws IOException {
        String body = objects.get(id);
        if (body == null) {
            throw new IOException("Page tree object " + id + " not found");
        }
        float[] box = inherited;
        Matcher mediaBox = MEDIA_BOX.matcher(body);
        if (mediaBox.find()) {
            box = new float[] {
                    Math.abs(Float.parseFloat(mediaBox.group(3)) - Float.parseFloat(mediaBox.group(1))),
                    Math.abs(Float.parseFloat(mediaBox.group(4)) - Float.parseFloat(mediaBox.group(2)))};
        }
        if (PAGES.matcher(body).find()) {
            Matcher kids = KIDS.matcher(body);
            if (kids.find()) {
                Matcher kid = REFERENCE.matcher(kids.group(1));
                while (kid.find()) {
                    collectPages(objects, Integer.parseInt(kid.group(1)), box, sizes);
                }
            }
        } else if (box == null) {
            throw new IOException("Page " + id + " has no /MediaBox");
        } else {
            sizes.add(box);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageCount;
    }

    /** Opens the page; an index outside the document fails. */
    public void openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= doc.pageCount) {
            throw new IndexOutOfBoundsException("Page " + pageIndex + " of " + doc.pageCount);
        }
    }

    /** Width of the page in points. */
    public int getPageWidth(PdfDocument doc, int index) {
        return Math.round(doc.pageSizes[index][0]);
    }

    /** Height of the page in points. */
    public int getPageHeight(PdfDocument doc, int index) {
        return Math.round(doc.pageSizes[index][1]);
    }

    /** Leaves the area the page is drawn in, within the bitmap, white. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) {
        int left = Math.max(0, startX);
        int top = Math.max(0, startY);
        int width = Math.min(bitmap.getWidth(), startX + drawSizeX) - left;
        int height = Math.min(bitmap.getHeight(), startY + drawSizeY) - top;
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] white = new int[width * height];
        Arrays.fill(white, Color.WHITE);
        bitmap.setPixels(white, 0, width, left, top, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.fd.close();
        } catch (IOException ignored) {
            // Nothing is left to release.
        }
    }
}
