/*
 * Checks each enum's lookup from a stored code to its constant or label, and that unknown codes
 * and null give null instead of an exception.
 */
package kd.fi.fcc.common.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EnumLookupTest {

	@Test
	public void lookupsByStoredCode() {
		assertEquals(AsynchronousStatusEnum.RETURN, AsynchronousStatusEnum.getCallType("R"));
		assertEquals(CtrlStrategy.global_share, CtrlStrategy.getCallType("5"));
		// Codes match exactly as stored: "b" finds DELAY, while "A" in the null checks below finds
		// nothing.
		assertEquals(DelayStatusEnum.DELAY, DelayStatusEnum.getCallType("b"));
		assertEquals(FccExecuteStatusEnum.PASS, FccExecuteStatusEnum.getCallType("S"));
		assertEquals(TaskStatusEnum.DONE, TaskStatusEnum.getCallType("c"));
		assertEquals(ServiceApiType.WEBAPI, ServiceApiType.getType("2"));
		assertEquals(TaskTypeEnum.MANUAL_TASKS, TaskTypeEnum.getTypeByVal("3"));
		assertEquals("月结", CheckoutCycleEnum.getName("M"));
		assertEquals("未确认", CheckoutFlowStatusEnum.getValue("1"));
		assertEquals("已发布", CheckoutPlanStatusEnum.getValue("B"));

		// Every lookup must take null and return null rather than throw a NullPointerException.
		assertNull(AsynchronousStatusEnum.getCallType(null));
		assertNull(CtrlStrategy.getCallType("3"));
		assertNull(DelayStatusEnum.getCallType("A"));
		assertNull(FccExecuteStatusEnum.getCallType("P"));
		assertNull(TaskStatusEnum.getCallType(null));
		assertNull(ServiceApiType.getType("9"));
		assertNull(TaskTypeEnum.getTypeByVal(null));
		assertNull(CheckoutCycleEnum.getName(null));
		assertNull(CheckoutFlowStatusEnum.getValue("3"));
		assertNull(CheckoutPlanStatusEnum.getValue(null));
	}
}
