package com.selnedor.lib;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP GET in the calling thread.
 */
public final class Downloader {

	/** Hands the body to the listener, or "" when the request fails. */
	public void download(String url, ConfigListener listener) {
		String body = "";
		try (InputStream in = new URL(url).openStream()) {
			body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			Logger.error("Download failed: " + url + " " + e);
		}
		listener.onCompleted(body);
	}
}
