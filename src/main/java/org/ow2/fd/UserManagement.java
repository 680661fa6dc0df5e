/*
 * Declares, as an XWiki component role, the operations a user backend provides: login and logout,
 * profile lookups, project group membership and a generic JSON call.
 */
package org.ow2.fd;

import org.json.simple.JSONObject;
import org.xwiki.component.annotation.Role;

@Role
public interface UserManagement {
	String login(String xwikiUsername, String password);

	void logout(String sessionId);

	String getEmail(String userId);

	String getFirstName(String userId);

	String getLastName(String userId);

	String getUserName(String email);

	String[] getGroupMembers(String project);

	String[] addUserToGroup(String project, String userId);

	JSONObject call(String method, String[] data);
}
