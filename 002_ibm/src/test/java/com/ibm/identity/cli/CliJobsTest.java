/*
 * Runs command-line tasks through their web endpoints and checks each answer's status and message
 * key with check. Most tests set a value, read it back, then send a refused value, so the steps
 * within a test depend on their order: the second POST and second DELETE of the JVM property fail
 * only because the first call succeeded. Some values, such as the timeouts, stay set after a test
 * ends.
 */
package com.ibm.identity.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.net.http.HttpResponse;

import org.junit.Test;

/** The command-line tasks, run through the mesa_cli stand-in (stubs/bin/mesa_cli). */
public class CliJobsTest extends IdentityWebAppTest {

	/**
	 * The body is the failure message for both assertions, and the status is checked before the
	 * substring, so a wrong status is reported first.
	 */
	private static void check(HttpResponse<String> r, int status, String message) {
		assertEquals(r.body(), status, r.statusCode());
		assertTrue(r.body(), r.body().contains(message));
	}

	@Test
	public void sshTimeout() throws Exception {
		// Values travel as strings: a non-number gets 500, and a missing key gets 400.
		check(json("PUT", "/ssh_timeout", "{\"sshTimeout\":\"720\"}"), 200, "ssh_timeout_updated");
		check(json("GET", "/ssh_timeout", ""), 200, "\"sshTimeout\":\"720\"");
		check(json("PUT", "/ssh_timeout", "{\"sshTimeout\":\"soon\"}"), 500, "ssh_timeout_set_failed");
		check(json("PUT", "/ssh_timeout", "{}"), 400, "parameter_missing");
	}

	@Test
	public void clearLogs() throws Exception {
		check(json("GET", "/clear_logs", ""), 200, "{\"component\":\"igi\"}");
		check(json("GET", "/clear_logs/igi", ""), 200, "{\"logFile\":\"trace.log\"}");
		check(json("PUT", "/clear_logs/igi", "{\"logFile\":\"trace.log\"}"), 200, "logs_cleared_successfully");
		check(json("PUT", "/clear_logs/igi", "{\"logFile\":\"none.log\"}"), 400, "log_file_not_found");
		check(json("PUT", "/clear_logs/nocomponent", "{\"logFile\":\"x\"}"), 400, "component_not_found");
	}

	@Test
	public void jvmProperties() throws Exception {
		check(json("POST", "/jvm_property", "{\"propertyName\":\"test.a\",\"propertyValue\":\"1\"}"), 200, "jvm_property_added");
		// The same property again, refused because the POST above already added it.
		check(json("POST", "/jvm_property", "{\"propertyName\":\"test.a\",\"propertyValue\":\"1\"}"), 400, "jvm_props_exists");
		check(json("POST", "/jvm_property", "{\"propertyName\":\"bad name\",\"propertyValue\":\"1\"}"), 400, "invalid_property_name");
		check(json("PUT", "/jvm_property", "{\"propertyName\":\"test.a\",\"propertyValue\":\"2\"}"), 200, "jvm_property_updated");
		check(json("GET", "/jvm_property", ""), 200, "{\"propertyName\":\"test.a\",\"propertyValue\":\"2\"}");
		check(json("DELETE", "/jvm_property/test.a", ""), 200, "jvm_property_deleted");
		// The second delete is refused because the first one removed the property.
		check(json("DELETE", "/jvm_property/test.a", ""), 400, "jvm_property_not_exists");
	}

	@Test
	public void jvmHeapsize() throws Exception {
		check(json("PUT", "/jvm_heapsize/igi", "{\"maxHeapsize\":\"3072\"}"), 200, "igi_max_heapsize_set_successfully");
		// The server comes back as IGI in upper case, though the path used igi.
		check(json("GET", "/jvm_heapsize", ""), 200, "{\"server\":\"IGI\",\"maxHeapsize\":\"3072\"}");
		check(json("PUT", "/jvm_heapsize/ib", "{\"maxHeapsize\":\"lots\"}"), 400, "invalid_heap_size");
		check(json("PUT", "/jvm_heapsize/reset", "{}"), 200, "max_heapsize_reset_successfully");
	}

	/** A state already in force is refused before the command runs; an unknown state is refused by the service. */
	@Test
	public void verboseGcAndLmiTrace() throws Exception {
		// The result is ignored; this call forces the disabled state so the enable below is not
		// refused as already enabled.
		json("PUT", "/verbose_gc", "{\"state\":\"disable\"}");
		check(json("PUT", "/verbose_gc", "{\"state\":\"enable\"}"), 200, "verbose_gc_enable_successfully");
		check(json("GET", "/verbose_gc", ""), 200, "\"state\":\"enable\"");
		check(json("PUT", "/verbose_gc", "{\"state\":\"enable\"}"), 400, "verbose_gc_already_enabled");
		check(json("PUT", "/verbose_gc", "{\"state\":\"on\"}"), 400, "invalid_inputs");
		check(json("PUT", "/verbose_gc", "{\"state\":\"disable\"}"), 200, "verbose_gc_disable_successfully");
		check(json("PUT", "/lmi/trace", "{\"state\":\"sometimes\"}"), 400, "invalid_inputs");
		// Only the key is checked, since the trace state depends on earlier runs.
		check(json("GET", "/lmi/trace", ""), 200, "\"state\":\"");
	}

	@Test
	public void utilities() throws Exception {
		check(json("PUT", "/utilities/session_timeout", "{\"sessionTimeout\":\"40\"}"), 200, "session_timeout_updated");
		check(json("GET", "/utilities/session_timeout", ""), 200, "\"sessionTimeout\":\"40\"");
		check(json("PUT", "/utilities/session_timeout", "{\"sessionTimeout\":\"x\"}"), 500, "session_timeout_set_failed");
	}

	@Test
	public void ibUsers() throws Exception {
		// nanoTime makes the user new, so user_already_exists can only come from the second POST.
		String user = "ib" + System.nanoTime();
		check(json("POST", "/ib_settings/users", "{\"user\":\"" + user + "\",\"password\":\"Passw0rd1\"}"), 200, "ib_user_created");
		check(json("POST", "/ib_settings/users", "{\"user\":\"" + user + "\",\"password\":\"Passw0rd1\"}"), 400, "user_already_exists");
		check(json("PUT", "/ib_settings/users", "{\"user\":\"" + user + "\",\"active\":\"false\"}"), 200, "ib_user_deactivated");
		check(json("GET", "/ib_settings/users", ""), 200, "{\"user\":\"" + user + "\",\"active\":\"false\"}");
		check(json("PUT", "/ib_settings/ib_recon_failure_threshold", "{\"ibReconFailureThreshold\":\"101\"}"), 400, "invalid_threshold_value");
	}

	@Test
	public void connectors() throws Exception {
		check(json("POST", "/connectors/sub_directories", "{\"connectorsSubdirectory\":\"t1\"}"), 200, "subdirectory_added");
		// A nested path is accepted once its parent t1 exists.
		check(json("POST", "/connectors/sub_directories", "{\"connectorsSubdirectory\":\"t1/t2\"}"), 200, "subdirectory_added");
		check(json("GET", "/connectors/sub_directories", ""), 200, "{\"connectorsSubdirectory\":\"t1/t2\"}");
		// A name that climbs out of the connectors folder is refused.
		check(json("POST", "/connectors/sub_directories", "{\"connectorsSubdirectory\":\"../etc\"}"), 400, "invalid_directory_name");
		// The DELETE carries a JSON body naming the subdirectory; the check below looks only for
		// the exact quoted entry "t1".
		check(json("DELETE", "/connectors/sub_directories", "{\"connectorsSubdirectory\":\"t1\"}"), 200, "subdirectory_deleted");
		assertFalse(json("GET", "/connectors/sub_directories", "").body().contains("\"t1\""));
	}

	/** Refused changes only: a changed admin password would break the sign-in of other tests. */
	@Test
	public void passwordChangeRefused() throws Exception {
		check(json("PUT", "/pwd_mgmt", "{\"currentPwd\":\"not-the-password\",\"newPwd\":\"Passw0rd99\"}"), 400, "current_password_incorrect");
		check(json("PUT", "/pwd_mgmt", "{\"currentPwd\":\"admin\",\"newPwd\":\"short\"}"), 400, "password_policy_not_satisfied");
	}

	@Test
	public void lmiSecurity() throws Exception {
		// The answer says the clearing was started, not that it has finished.
		check(json("PUT", "/lmi_security/clear_cipher_suites", "{}"), 200, "clear_cipher_suites_initiated");
	}

	@Test
	public void lmiSecurityRefusesUnknownAction() throws Exception {
		assertEquals(400, json("PUT", "/lmi_security/reset_nothing", "{}").statusCode());
	}
}
