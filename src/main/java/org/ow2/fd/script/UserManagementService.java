/*
 * Exposes user management to XWiki scripts under the name usermanagement, passing each call
 * unchanged to a UserManagement delegate and returning its result. The delegate starts as the
 * injected component, and setUrl or init replace it with a new UserManagementImpl; since the
 * service is a singleton, that replacement holds for every later caller.
 */
package org.ow2.fd.script;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.json.simple.JSONObject;
import org.ow2.fd.UserManagement;
import org.ow2.fd.internal.UserManagementImpl;
import org.xwiki.component.annotation.Component;
import org.xwiki.script.service.ScriptService;

@Component
@Named("usermanagement")
@Singleton
public class UserManagementService implements ScriptService {
	@Inject
	private UserManagement um;

	public String login(String xwikiUsername, String password) {
		return um.login(xwikiUsername, password);
	}

	public void logout(String sessionId) {
		um.logout(sessionId);
	}

	/**
	 * Drops the injected delegate, so all following calls reach an instance built from this url
	 * instead.
	 */
	public void setUrl(String url) {
		um = new UserManagementImpl(url);
	}

	public void init() {
		um = new UserManagementImpl();
	}

	public String getEmail(String userId) {
		return um.getEmail(userId);
	}

	public String getFirstName(String userId) {
		return um.getFirstName(userId);
	}

	public String getLastName(String userId) {
		return um.getLastName(userId);
	}

	public String getUserName(String email) {
		return um.getUserName(email);
	}

	public String[] getGroupMembers(String projectName) {
		return um.getGroupMembers(projectName);
	}

	public String[] addUserToGroup(String projectName, String userId) {
		return um.addUserToGroup(projectName, userId);
	}

	public JSONObject call(String rpcName, String[] args) {
		return um.call(rpcName, args);
	}
}
