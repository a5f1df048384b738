package com.calbetro.aphui.common.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 提醒的数据
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class RemindData extends RealmObject {
    // 记录ID
    @PrimaryKey
    private Long id;
    // 是否提醒
    private boolean remind;
    // 时间
    private Date datetime;
    // 备注
    private String text;
}
