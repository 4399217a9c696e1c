package com.jess.arms.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

/**
 * Http Response body GZIP Compress Utils<br>
 *
 */
public class ZipUtils {

	/**
	 * Checked exceptions from close are ignored, but runtime exceptions are still rethrown.
	 */
	public static void closeQuietly(Closeable closeable)
	{
		try
		{
			if (closeable != null)
			{
				closeable.close();
			}
		}
		catch (RuntimeException rethrown)
		{
			throw rethrown;
		}
		catch (Exception ignored)
		{
		}
	}

	/**
	 * 解压gzip数据方法
	 */
	public static String gunzipToString(byte[] bytes, String encoding)
	{
		ByteArrayInputStream bais = null;
		GZIPInputStream zi = null;
		String stringsDST = null;
		try
		{
			int length = bytes.length;
			bais = new ByteArrayInputStream(bytes);
			// The input length sets both the stream buffer and the read buffer, so empty input
			// makes GZIPInputStream throw IllegalArgumentException.
			zi = new GZIPInputStream(bais, length);
			byte[] buffer = new byte[length];
			int rc = 0;
			// The bytes are decoded once at the end, so a character split between reads stays whole.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			while ((rc = zi.read(buffer)) != -1)
			{
				bos.write(buffer, 0, rc);
			}
			stringsDST = bos.toString(encoding);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Close the gzip stream before the byte stream it wraps.
			closeQuietly(zi);
			closeQuietly(bais);
		}
		// Returns null if reading or decoding failed with an IOException.
		return stringsDST;
	}

	/**
	 * 解压zip方法
	 */
	public static byte[] decompress(byte[] srcBytes)
	{
		// Inflater() expects zlib-wrapped data, not gzip. Use gunzipToString for gzip bodies.
		List<Byte> listResult = new ArrayList<Byte>();

		Inflater decompresser = new Inflater();
		decompresser.setInput(srcBytes, 0, srcBytes.length);
		byte[] result = null;
		try
		{
			// Inflate until the stream ends or all input is consumed. Each pass yields at most
			// srcBytes.length bytes.
			while (!decompresser.finished() && !decompresser.needsInput())
			{
				if (decompresser.needsDictionary())
				{
					throw new DataFormatException("preset dictionary needed");
				}
				byte[] buf = new byte[srcBytes.length];
				int realLength = decompresser.inflate(buf);
				for (int i = 0; i < realLength; i++)
				{
					listResult.add(Byte.valueOf(buf[i]));
				}
			}
			result = new byte[listResult.size()];
			for (int i = 0; i < result.length; i++)
			{
				result[i] = listResult.get(i);
			}
		}
		catch (DataFormatException e)
		{
			e.printStackTrace();
		}
		// Reached on both the success and failure paths, so the inflater's native memory is always
		// freed.
		decompresser.end();
		// Null when the data is not valid deflate data or needs a preset dictionary.
		return result;
	}

	public static String decompressToString(byte[] b, String encoding)
	{
		byte[] ret = decompress(b);
		String str = null;
		try
		{
			if (ret != null)
			{
				str = new String(ret, 0, ret.length, encoding);
			}
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		// Null if the data can't be inflated or the encoding is unsupported.
		return str;
	}
}
