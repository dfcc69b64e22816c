/*
 * Checks cycle detection and dependency ordering over a map from each node to its predecessors.
 */
package kd.fi.fcc.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HasCycleUtilsTest {

	@Test
	public void hasCycleAndDependencyOrder() {
		// 1 needs 2 and 3, which both need 4: a shared predecessor, no cycle
		Map<Long, List<Long>> predecessors = new HashMap<>();
		predecessors.put(1L, Arrays.asList(2L, 3L));
		predecessors.put(2L, Arrays.asList(4L));
		predecessors.put(3L, Arrays.asList(4L));
		assertFalse(HasCycleUtils.hasCycle(1L, predecessors));
		List<Long> sorted = new ArrayList<>();
		HasCycleUtils.dfs(1L, new HashSet<>(), predecessors, sorted);
		// Each predecessor precedes its dependant and the shared node 4 appears once: 4, 2, 3, 1.
		assertEquals(Arrays.asList(4L, 2L, 3L, 1L), sorted);

		// Adding 4's predecessor 1 closes the loop 1-2-4-1; a node listing itself is a cycle too.
		predecessors.put(4L, Arrays.asList(1L));
		assertTrue(HasCycleUtils.hasCycle(1L, predecessors));
		assertTrue(HasCycleUtils.hasCycle(5L, Collections.singletonMap(5L, Arrays.asList(5L))));
	}
}
