/*
 * Looks up institutions with MyBatis-Plus QueryWrapper conditions written as column names, so each
 * string must match the table's column spelling. Every read here keeps only rows with del = 0, and
 * the name and parent lookups also require approval_status = 1 on the row being looked up. Paged
 * queries go to custom mapper methods, while the rest use the inherited baseMapper selectOne,
 * selectList and update.
 */
package com.garneno.hys.bcrm.service.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BcrmInstitutionServiceImpl extends ServiceImpl<BcrmInstitutionMapper, BcrmInstitution> implements BcrmInstitutionService {
    @Override
    public BcrmInstitution getInfoByBusinessLicenseCode(String businessLicenseCode) {

        // selectOne returns null when no undeleted row has this code and fails if more than one
        // does, so the code must be unique among live rows.
        return baseMapper.selectOne(new QueryWrapper<BcrmInstitution>().eq("business_license_code", businessLicenseCode).
                eq("del", 0));
    }

    @Override
    public BcrmInstitution getInfoByDistricustId(String districustId) {

        return baseMapper.selectOne(new QueryWrapper<BcrmInstitution>().eq("districust_id", districustId).
                eq("del", 0));
    }

    /**
     * 查询机构分页
     *
     * @param bo
     * @return
     */
    @Override
    public IPage<BcrmInstitution> queryPage(InstitutionQueryBo bo) {
        Page<BcrmInstitution> page = new Page<>(bo.getPageIndex(),bo.getPageSize());
        return baseMapper.queryPage(page,bo);
    }

    @Override
    public IPage<BcrmInstitution> getChildInstitutionPage(ChildInstitutionQueryDto dto) {
        Page<BcrmInstitution> page = new Page<>(dto.getPageIndex(),dto.getPageSize());
        return baseMapper.getChildInstitutionPage(page,dto.getInstitutionId());
    }

    /**
     * Runs two queries. The first loads the institution itself, which must be approved and not
     * deleted. The second loads the row whose id equals its parentId, which only has to be
     * undeleted, so an unapproved parent is still returned.
     */
    @Override
    public BcrmInstitution getParentInstitutionById(Long institutionId) {
        /*查询自身机构*/
        BcrmInstitution bcrmInstitution = baseMapper.selectOne(new QueryWrapper<BcrmInstitution>().eq("id",institutionId)
                .eq("approval_status",1).eq("del",0));
        // An unknown, unapproved or deleted institution yields null here instead of a second
        // query.
        if(ObjectUtil.isNull(bcrmInstitution)){
            return null;
        }
        return baseMapper.selectOne(new QueryWrapper<BcrmInstitution>().eq("id",bcrmInstitution.getParentId()).eq("del",0));
    }

    @Override
    public List<BcrmInstitution> getInfoListByDistricustIds(List<String> districustIds) {
        // Returns every live row whose districust_id is in the list, with no ORDER BY and no
        // mapping back to the inputs, so callers must match the results themselves.
        return baseMapper.selectList(new QueryWrapper<BcrmInstitution>().in("districust_id", districustIds)
                .eq("del", 0));
    }

    @Override
    public List<BcrmInstitution> getInfoByBusinessLicenseCodes(List<String> businessLicenseCodes) {
        return baseMapper.selectList(new QueryWrapper<BcrmInstitution>().
                in("business_license_code", businessLicenseCodes).
                eq("del", 0));
    }

    @Override
    public BcrmInstitution getInfoByName(String institutionName) {
        return baseMapper.selectOne(new QueryWrapper<BcrmInstitution>().eq("institution_name", institutionName)
                .eq("approval_status",1).
                eq("del", 0));
    }

    @Override
    public void updateClearParentId(Long id) {
        // With a null entity, only the set clause is written. Every row whose parentId equals id
        // gets parentId 0, deleted rows included, because there is no del condition.
        baseMapper.update(null, new LambdaUpdateWrapper<BcrmInstitution>().eq(BcrmInstitution::getParentId,id).set(BcrmInstitution::getParentId,0));
    }



}
