// Stand-in for the host platform's API: only what kd.fi.fcc.common calls, over an in-memory store.
package kd.bos.servicehelper.operation;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.servicehelper.InMemoryStore;

public class SaveServiceHelper {

	/** Stores each record under its own entity. */
	public static void save(DynamicObject[] dataEntities) {
		for (DynamicObject record : dataEntities) {
			InMemoryStore.save(record.getEntityName(), record);
		}
	}

	/** Stores the records under the entity and returns the saved ids. */
	public static OperationResult saveOperate(String entityName, DynamicObject[] dataEntities, OperateOption option) {
		List<Object> ids = new ArrayList<>(dataEntities.length);
		for (DynamicObject record : dataEntities) {
			InMemoryStore.save(entityName, record);
			ids.add(record.getPkValue());
		}
		// This always reports success, unlike the platform's save operation, which runs validation
		// and can fail.
		return new OperationResult(true, ids);
	}
}
