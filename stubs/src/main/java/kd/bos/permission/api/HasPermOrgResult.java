// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.permission.api;

import java.util.List;

/**
 * The orgs a user is granted: all of them, or the listed ones.
 */
public class HasPermOrgResult {
	private final boolean allOrgPerm;
	private final List<Long> hasPermOrgs;

	public HasPermOrgResult(boolean allOrgPerm, List<Long> hasPermOrgs) {
		this.allOrgPerm = allOrgPerm;
		this.hasPermOrgs = hasPermOrgs;
	}

	public boolean hasAllOrgPerm() {
		return allOrgPerm;
	}

	public List<Long> getHasPermOrgs() {
		return hasPermOrgs;
	}
}
