/*
 * Maps the stored task-type codes "1", "2" and "3" to enum constants. Each constant carries a
 * multilingual display name, and getTypeByVal does the reverse lookup from a code.
 */
package kd.fi.fcc.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;
import kd.bos.dataentity.utils.StringUtils;

/**
 * 任务类型枚举
 */
public enum TaskTypeEnum {
	TASK_SET("1", new MultiLangEnumBridge("任务集", "TaskTypeEnum_1", "fi-fcc-common")),
	PROGRAM_TASK("2", new MultiLangEnumBridge("程序任务", "TaskTypeEnum_2", "fi-fcc-common")),
	MANUAL_TASKS("3", new MultiLangEnumBridge("手工任务", "TaskTypeEnum_3", "fi-fcc-common")),;
	private String type;

	private MultiLangEnumBridge name;

	TaskTypeEnum(String type, MultiLangEnumBridge name) {
		this.type = type;
		this.name = name;
	}

	public String getType() {
		return this.type;
	}

	public String getName() {
		// The display text is fetched through the bridge on every call instead of being kept as a
		// plain string.
		return this.name.loadKDString();
	}

	public static TaskTypeEnum getTypeByVal(String value) {
		for (TaskTypeEnum typeEnum : TaskTypeEnum.values()) {
			if (StringUtils.equals(typeEnum.getType(),value)) {
				return typeEnum;
			}
		}
		// No constant has a matching code (for example "4"), so callers must be ready for null.
		return null;
	}
}
