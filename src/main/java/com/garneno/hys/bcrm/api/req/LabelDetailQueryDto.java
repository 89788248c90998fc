/*
 * Request for a page of label detail rows, filtered by business type and label name.
 */
package com.garneno.hys.bcrm.api.req;

import lombok.Data;

@Data
public class LabelDetailQueryDto {
    private Long pageIndex;
    private Long pageSize;
    private Integer businessType;
    private String labelName;
}
