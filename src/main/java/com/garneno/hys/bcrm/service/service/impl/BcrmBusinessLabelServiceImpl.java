/*
 * Pages through business labels and their label detail rows. Each method builds a MyBatis-Plus
 * Page from the caller's page number and size, passes it with the filter values to a custom
 * BcrmBusinessLabelMapper query, and returns the page that query produces.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmBusinessLabelMapper;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelService;

import org.springframework.stereotype.Service;

@Service
public class BcrmBusinessLabelServiceImpl extends ServiceImpl<BcrmBusinessLabelMapper, BcrmBusinessLabel> implements BcrmBusinessLabelService {

    @Override
    public IPage<BcrmBusinessLabel> getLabelPage(String labelName, Long pageIndex, Long pageSize) {
        // Page takes the current page number first and the page size second, so the argument order
        // matters.
        Page<BcrmBusinessLabel> page = new Page<BcrmBusinessLabel>(pageIndex,pageSize);
        return baseMapper.getLabelPage(page,labelName);
    }

    @Override
    public IPage<BcrmBusinessLabelDetailBo> getLabelDetail(LabelDetailQueryDto dto) {
        Page<BcrmBusinessLabelDetailBo> page = new Page<BcrmBusinessLabelDetailBo>(dto.getPageIndex(),dto.getPageSize());
        // Only businessType and labelName go to the query as filters; the dto's page fields are
        // used only to build the Page.
        return baseMapper.getLabelDetail(page,dto.getBusinessType(),dto.getLabelName());
    }
}
