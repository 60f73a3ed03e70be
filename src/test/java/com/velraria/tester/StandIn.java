package com.velraria.tester;

import com.selnedor.lib.AdsConfigKeys;

import standin.PromoServer;

/** Starts the promotion stand-in server once per test run and points the app's settings at it. */
public final class StandIn {
	private static PromoServer server;

	public static synchronized String start() throws java.io.IOException {
		if (server == null) {
			server = PromoServer.start(0);
			System.setProperty("selnedor.server", server.url());
			System.setProperty("tester.ipUrl", server.url() + "ip");
		}
		AdsConfigKeys.serverUrl = server.url();
		return server.url();
	}
}
