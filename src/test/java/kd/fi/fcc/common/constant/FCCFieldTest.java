/*
 * Checks that id_ joins a name to id with an underscore, id and join use a dot, and local-system
 * matching is case-sensitive and rejects null.
 */
package kd.fi.fcc.common.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FCCFieldTest {

	@Test
	public void fieldKeys() {
		assertEquals("org_id", FCCField.id_("org"));
		assertEquals("org.id", FCCField.id("org"));
		assertEquals("entryentity.org", FCCField.join(AccountOrgConfig.ENTRY, FCCField.ORG));
		assertTrue(SourceSys.isLocalSYS("KDIERP"));
		assertFalse(SourceSys.isLocalSYS("kdierp"));
		assertFalse(SourceSys.isLocalSYS(null));
	}
}
