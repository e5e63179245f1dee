/*
 * Checks that each reply parser reads its JSON shape: a bare success flag, a data array of a given
 * class, and a single data object of a given class.
 */
package com.tordevia.vlc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResponseTest {

	private static final String STREAM = "{\"name\":\"Garage\",\"url\":\"rtsp://cameras.example/garage\"}";

	@Test
	public void parsesEachKindOfReply() {
		assertEquals(1, Response.parse("{\"success\":1}").success);
		assertEquals("Garage", ((RtspInfo) ListDataResponse.parse("{\"data\":[" + STREAM + "]}", RtspInfo.class).data.get(0)).getName());
		assertEquals("rtsp://cameras.example/garage", ((RtspInfo) SingleDataResponse.parse("{\"data\":" + STREAM + "}", RtspInfo.class).data).getUrl());
	}
}
