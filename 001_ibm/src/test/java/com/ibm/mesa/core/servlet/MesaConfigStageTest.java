/*
 * Moves the agreement-accepted marker file aside, requests a page and expects a redirect to the
 * service agreement setup; the finally block puts the marker back, even on failure, so other tests
 * are not redirected.
 */
package com.ibm.mesa.core.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mesa.core.WebAppTest;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class MesaConfigStageTest extends WebAppTest
{
	@Test
	public void redirectsToTheAgreementWhileItIsNotAccepted() throws Exception
	{
		Path marker = Paths.get("/var/www/lmi/datastore/state/sla_accepted");
		Path aside = Paths.get("/var/www/lmi/datastore/state/sla_accepted.test-aside");
		Files.move(marker, aside);
		Answer a;
		try
		{
			a = json("GET", "/addr_host", null);
		}
		finally
		{
			Files.move(aside, marker);
		}
		// Checked after the marker is restored.
		assertEquals(302, a.status);
		assertTrue(a.header("Location"), a.header("Location").endsWith("/setup_service_agreements"));
	}
}
