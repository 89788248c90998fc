/*
 * Paged label queries added to the inherited CRUD methods.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;

public interface BcrmBusinessLabelMapper extends BaseMapper<BcrmBusinessLabel> {

    IPage<BcrmBusinessLabel> getLabelPage(IPage<BcrmBusinessLabel> page, String labelName);

    /**
     * The test expects detail rows of deleted labels, and of other business types, to be left out.
     */
    IPage<BcrmBusinessLabelDetailBo> getLabelDetail(IPage<BcrmBusinessLabelDetailBo> page, Integer businessType, String labelName);
}
