/*
 * Row of the bcrm_institution table; parentId links a child to its parent institution, and the
 * tests use 0 to mean no parent.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

@Data
@TableName("bcrm_institution")
public class BcrmInstitution {
    @TableId(type = IdType.AUTO)
    private Long id;
    private Long parentId;
    private String institutionName;
    private String businessLicenseCode;
    private String districustId;
    private Integer approvalStatus;
    private Integer del;
}
