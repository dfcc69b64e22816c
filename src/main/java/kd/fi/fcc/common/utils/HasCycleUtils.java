/*
 * Works on a dependency map from each service id to the ids it depends on. hasCycle checks
 * reachability from one id for a cycle with a depth-first walk, and dfs emits ids in post-order so
 * that dependencies precede their dependants.
 */
package kd.fi.fcc.common.utils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 检查依赖配置，是否有环的检查
 * 
 * 
 */
public class HasCycleUtils {
	/**
	 * 
	 * @param id 服务Id
	 * @param servicesMap 依赖关系配置
	 * @return
	 */
	public static Boolean hasCycle(Long id, Map<Long, List<Long>> servicesMap) {
		Set<Long> stack = new HashSet<>(2);
		return hasCycleHelper(id, servicesMap, stack);
	}

	/**
	 * stack holds only the current path, so on exit an id is removed and a shared dependency
	 * reached twice, as in a diamond, is not a cycle. For 1→[2] and 2→[1], 1 and 2 are added, 1 is
	 * met again, and the result is true.
	 */
	public static boolean hasCycleHelper(Long id, Map<Long, List<Long>> servicesMap, Set<Long> stack) {
		if (stack.contains(id)) {
			return true;
		}

		stack.add(id);

		List<Long> preServiceIds = servicesMap.get(id);
		if (preServiceIds != null) {
			for (Long preId : preServiceIds) {
				if (hasCycleHelper(preId, servicesMap, stack)) {
					return true;
				}
			}
		}
		stack.remove(id);

		return false;
	}
	
    /**
     * 对依赖关系进行拓扑排序
     * @param serviceId 当前任务
     * @param visited 已访问的任务
     * @param servicesMap 依赖关系配置
     * @param sortedTasks 排序后的任务列表
     */
    public static void dfs(Long serviceId, Set<Long>visited, Map<Long, List<Long>> servicesMap, List<Long> sortedTasks) {
    	// Does not detect cycles; an id already visited is just skipped. For 3→[1,2] and 2→[1],
    	// dfs(3) yields [1, 2, 3].
    	visited.add(serviceId);
    	List<Long> preServiceIds = servicesMap.get(serviceId);
    	if (null != preServiceIds && preServiceIds.size() > 0) {
    		for(Long preServiceId : preServiceIds) {
    			if (!visited.contains(preServiceId)) {
    				dfs(preServiceId, visited, servicesMap, sortedTasks);
    			}
    		}
    	}
    	// 准备加入排序列表
    	sortedTasks.add(serviceId);
    }
}
