/*
 * Paged institution queries added to the inherited CRUD methods.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;

public interface BcrmInstitutionMapper extends BaseMapper<BcrmInstitution> {

    IPage<BcrmInstitution> queryPage(IPage<BcrmInstitution> page, InstitutionQueryBo bo);

    /**
     * The test expects only undeleted direct children, not grandchildren, whatever their approval
     * status.
     */
    IPage<BcrmInstitution> getChildInstitutionPage(IPage<BcrmInstitution> page, Long institutionId);
}
