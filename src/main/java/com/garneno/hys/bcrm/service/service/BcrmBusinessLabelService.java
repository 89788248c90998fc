/*
 * Label service: the inherited IService CRUD plus two paged queries that build their page from the
 * given paging values.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;

public interface BcrmBusinessLabelService extends IService<BcrmBusinessLabel> {

    /**
     * The test expects a NullPointerException when pageIndex is null.
     */
    IPage<BcrmBusinessLabel> getLabelPage(String labelName, Long pageIndex, Long pageSize);

    IPage<BcrmBusinessLabelDetailBo> getLabelDetail(LabelDetailQueryDto dto);
}
