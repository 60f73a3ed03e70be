package com.selnedor.lib;

/**
 * Receives a downloaded body; an empty string when the download failed.
 */
public interface ConfigListener {
	void onCompleted(String data);
}
