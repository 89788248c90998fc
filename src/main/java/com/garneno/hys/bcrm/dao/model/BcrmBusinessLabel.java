/*
 * Row of the bcrm_business_label table.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

@Data
@TableName("bcrm_business_label")
public class BcrmBusinessLabel {
    /**
     * The database assigns the id on insert, and save writes it back into this field.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String labelName;
    private Integer del;
}
