/*
 * Checks FccUtil's latest-flow-date, org-relation and date helpers on the fixture tree, reusing
 * CheckOutViewUtilTest's flow and save helpers.
 */
package kd.fi.fcc.common.utils;

import static kd.fi.fcc.common.utils.CheckOutViewUtilTest.date;
import static kd.fi.fcc.common.utils.CheckOutViewUtilTest.flow;
import static kd.fi.fcc.common.utils.CheckOutViewUtilTest.save;
import static kd.fi.fcc.common.utils.OrgTreeFixture.EAST;
import static kd.fi.fcc.common.utils.OrgTreeFixture.HANGZHOU;
import static kd.fi.fcc.common.utils.OrgTreeFixture.ROOT;
import static kd.fi.fcc.common.utils.OrgTreeFixture.SHANGHAI;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class FccUtilTest {

	@Before
	public void putOrgTree() {
		OrgTreeFixture.putOrgTree();
	}

	@Test
	public void getLatestFlowDateGivesTheLatestOrNull() throws ParseException {
		long planId = OrgTreeFixture.plan("A", "D", null).getLong("id");
		long otherPlanId = OrgTreeFixture.plan("A", "D", null).getLong("id");
		// A plan without flows gives null.
		assertNull(FccUtil.getLatestFlowDate(planId));
		// The other plan's later 2026-12-09 flow must not count, so the latest across both orgs is
		// 2026-12-05.
		save(flow(planId, SHANGHAI, date("2026-12-02")), flow(planId, SHANGHAI, date("2026-12-05")),
				flow(planId, HANGZHOU, date("2026-12-03")), flow(otherPlanId, SHANGHAI, date("2026-12-09")));
		assertEquals(date("2026-12-05"), FccUtil.getLatestFlowDate(planId));
	}

	@Test
	public void getBizOrgCollFindsTheType10RelationOnly() {
		// A type 20 relation is saved first so the lookup must match on type 10, not only on the
		// org.
		OrgTreeFixture.relation(EAST, ROOT, "20");
		DynamicObject relation = OrgTreeFixture.relation(HANGZHOU, ROOT, "10");
		DynamicObject found = FccUtil.getBizOrgColl(HANGZHOU);
		assertEquals(HANGZHOU, found.getLong("fromorg"));
		assertEquals(ROOT, found.getLong("toorg"));
		assertEquals(relation.getPkValue(), found.getPkValue());
		// EAST has only a type 20 relation, so nothing is found.
		assertNull(FccUtil.getBizOrgColl(EAST));
	}

	@Test
	public void dateHelpers() throws ParseException {
		// 2024 is a leap year, so February ends on the 29th.
		assertEquals(29, FccUtil.getLastDayOfMonth(date("2024-02-10")));
		// A month start maps to that month's last day: 2026-11-01 gives 2026-11-30.
		assertEquals(date("2026-11-30"), FccUtil.getTDate(date("2026-11-01")));
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// Two times on one calendar day match; a minute apart across midnight does not.
		assertTrue(FccUtil.isSameDay(day, minute.parse("2026-12-12 08:00"), minute.parse("2026-12-12 23:59")));
		assertFalse(FccUtil.isSameDay(day, minute.parse("2026-12-12 23:59"), minute.parse("2026-12-13 00:00")));
	}
}
