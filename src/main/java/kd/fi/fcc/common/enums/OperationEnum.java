/*
 * Template operations, each pairing a lowercase operation key such as "save" or "newentry" with a
 * localized label.
 */
package kd.fi.fcc.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

/**
 * 结账模板操作方法
 */
public enum OperationEnum {
    /**
     * 保存
     */
    SAVE("save", new MultiLangEnumBridge("保存", "OperationEnum_1", "fi-fcc-common")),
    /**
     * 修改
     */
    MODIFY("modify", new MultiLangEnumBridge("修改", "OperationEnum_2", "fi-fcc-common")),
    /**
     * 删除
     */
    DELETE("delete", new MultiLangEnumBridge("删除", "OperationEnum_3", "fi-fcc-common")),
    /**
     * 禁用
     */
    DISABLE("disable", new MultiLangEnumBridge("禁用", "OperationEnum_4", "fi-fcc-common")),
    /**
     * 插入分录
     */
    INSERT_ENTRY("insertentry", new MultiLangEnumBridge("插入分录", "OperationEnum_5", "fi-fcc-common")),
    /**
     * 新增分录
     */
    NEW_ENTRY("newentry", new MultiLangEnumBridge("新增分录", "OperationEnum_6", "fi-fcc-common"));
    private String type;
    private MultiLangEnumBridge name;

    OperationEnum(String type, MultiLangEnumBridge name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Returns the operation key. Unlike the other enums here, there is no lookup from key to
     * constant, so matching a key means comparing getType of each value.
     */
    public String getType() {
        return type;
    }

    /**
     * Loads the label from the bridge on each call.
     */
    public String getName() {
        return name.loadKDString();
    }
}
