/*
 * Request for one page of an institution's children; pageIndex starts at 1.
 */
package com.garneno.hys.bcrm.api.req;

import lombok.Data;

@Data
public class ChildInstitutionQueryDto {
    private Long pageIndex;
    private Long pageSize;
    private Long institutionId;
}
