// Stand-in for the host platform's API: a plain permission service holding the grants it is given.
package kd.bos.servicehelper.permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.permission.api.HasPermOrgResult;

public class PermissionServiceHelper {
	private static final Set<Long> ALL_ORG_USERS = new HashSet<>();
	private static final Map<Long, List<Long>> ORG_GRANTS = new HashMap<>();

	/** The orgs granted to the user; the stand-in keeps one grant a user, whatever the app and item. */
	public static HasPermOrgResult getAllPermOrgs(long userId, String appId, String entityNum, String permItemId) {
		return new HasPermOrgResult(ALL_ORG_USERS.contains(userId),
				ORG_GRANTS.getOrDefault(userId, Collections.emptyList()));
	}

	/** Set by the example or a test: the user is granted every org. */
	public static void grantAllOrgs(long userId) {
		ALL_ORG_USERS.add(userId);
		ORG_GRANTS.remove(userId);
	}

	/** Set by the example or a test: the user is granted these orgs only. */
	public static void grantOrgs(long userId, List<Long> orgIds) {
		ALL_ORG_USERS.remove(userId);
		ORG_GRANTS.put(userId, new ArrayList<>(orgIds));
	}
}
