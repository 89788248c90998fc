/*
 * Paging, plus name and approval-status filters, for the institution page search.
 */
package com.garneno.hys.bcrm.dao.entity;

import lombok.Data;

@Data
public class InstitutionQueryBo {
    private Long pageIndex;
    private Long pageSize;
    private String institutionName;
    private Integer approvalStatus;
}
