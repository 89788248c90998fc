/*
 * A label's link to one business record, joined with the label's name.
 */
package com.garneno.hys.bcrm.dao.entity;

import lombok.Data;

@Data
public class BcrmBusinessLabelDetailBo {
    private Long id;
    private Long labelId;
    private String labelName;
    private Integer businessType;
    private Long businessId;
}
