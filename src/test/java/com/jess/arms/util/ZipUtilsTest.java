/*
 * Checks ZipUtils's two decoders. gunzipToString gets a gzip body of repeated UTF-8 text, and
 * decompressToString gets zlib data followed by extra bytes. decompressToString is also given
 * plain text that is not compressed at all.
 */
package com.jess.arms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

/**
 * The response bodies RequestInterceptor decodes for the app's GlobalHttpHandler.
 */
public class ZipUtilsTest {
    /**
     * The Chinese characters take three bytes each in UTF-8, so a byte boundary can fall inside a
     * character.
     */
    private static final String TEXT = "{\"status\":1002,\"message\":\"密码错误，请重新输入\"}";

    @Test
    public void gzipTextKeepsCharactersSplitBetweenReads() throws Exception {
        StringBuilder body = new StringBuilder();
        // Twenty copies make a longer body, so its multi-byte characters sit at many byte offsets
        // of the decoded stream.
        for (int i = 0; i < 20; i++) {
            body.append(TEXT);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the gzip stream writes its trailer, which must happen before out.toByteArray is
        // read.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(body.toString(), ZipUtils.gunzipToString(out.toByteArray(), "UTF-8"));
    }

    /**
     * The timeout stops the test if decompressToString never finishes on the trailing or invalid
     * input.
     */
    @Test(timeout = 10000)
    public void deflateTextIsReadUpToItsEndAndBadDataGivesNull() {
        byte[] zlib = deflate(TEXT.getBytes(StandardCharsets.UTF_8));
        // The four extra zero bytes after the zlib stream must be ignored; decoding ends where the
        // stream ends.
        byte[] trailed = new byte[zlib.length + 4];
        System.arraycopy(zlib, 0, trailed, 0, zlib.length);
        assertEquals(TEXT, ZipUtils.decompressToString(trailed, "UTF-8"));

        // Plain JSON bytes are not zlib data, and the decoder is expected to return null, not
        // throw.
        assertNull(ZipUtils.decompressToString(TEXT.getBytes(StandardCharsets.UTF_8), "UTF-8"));
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        // One deflate call must fit the whole output; for this short text the compressed size
        // stays below data.length + 64.
        byte[] buf = new byte[data.length + 64];
        int n = deflater.deflate(buf);
        // Frees the deflater's native memory; the output count n is already taken.
        deflater.end();
        byte[] out = new byte[n];
        System.arraycopy(buf, 0, out, 0, n);
        return out;
    }
}
