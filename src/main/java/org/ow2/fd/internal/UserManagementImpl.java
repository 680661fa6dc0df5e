/*
 * Forwards user-management requests to a remote HTTP service. Each public method names a remote
 * method and passes its strings to call, which posts them as JSON to the base URL plus that name.
 * result then takes the "result" field from the JSON reply.
 */
package org.ow2.fd.internal;

import java.net.URL;
import java.util.List;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.ow2.fd.UserManagement;
import org.xwiki.component.annotation.Component;

@Component
public class UserManagementImpl implements UserManagement {
	private String url;

	/**
	 * Method names are appended with no separator, so url needs a trailing slash, as the default
	 * has.
	 */
	public UserManagementImpl(String url) {
		this.url = url;
	}

	public UserManagementImpl() {
		this("http://localhost:8090/");
	}

	public String login(String xwikiUsername, String password) {
		return result("login", xwikiUsername, password);
	}

	public void logout(String sessionId) {
		result("logout", sessionId);
	}

	public String getEmail(String userId) {
		return result("getEmail", userId);
	}

	public String getFirstName(String userId) {
		return result("getFirstName", userId);
	}

	public String getLastName(String userId) {
		return result("getLastName", userId);
	}

	public String getUserName(String email) {
		return result("getUserName", email);
	}

	public String[] getGroupMembers(String project) {
		// The remote result must be a JSON array of strings; a missing result makes toArray throw.
		return this.<List<String>>result("getGroupMembers", project).toArray(String[]::new);
	}

	public String[] addUserToGroup(String project, String userId) {
		return this.<List<String>>result("addUserToGroup", project, userId).toArray(String[]::new);
	}

	public JSONObject call(String method, String[] data) {
		try {
			var connection = new URL(url + method).openConnection();
			connection.setDoOutput(true);
			// Arguments travel as a UTF-8 JSON array in the request body, in the order given.
			connection.getOutputStream().write(JSONValue.toJSONString(List.of(data)).getBytes("UTF-8"));
			return (JSONObject) JSONValue.parse(new String(connection.getInputStream().readAllBytes(), "UTF-8"));
		} catch (Exception e) {
			// I/O, parse and cast failures are rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	private <T> T result(String method, String... data) {
		// An unchecked cast: a type mismatch fails only where the caller uses the value.
		return (T) call(method, data).get("result");
	}
}
