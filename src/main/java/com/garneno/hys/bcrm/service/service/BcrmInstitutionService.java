/*
 * Declares institution lookups and paging over BcrmInstitution on top of the generic MyBatis-Plus
 * IService CRUD methods. BcrmInstitutionServiceImpl answers each method with one or two mapper
 * queries.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;

import java.util.List;

public interface BcrmInstitutionService extends IService<BcrmInstitution> {


    BcrmInstitution getInfoByBusinessLicenseCode(String businessLicenseCode);

    BcrmInstitution getInfoByDistricustId(String districustId);

    /**
     * 查询机构分页
     *
     * @param bo
     * @return
     */
    IPage<BcrmInstitution> queryPage(InstitutionQueryBo bo);

    /**
     * 分页查询所有非关系解除且存在父机构
     * @param dto
     * @return
     */
    IPage<BcrmInstitution> getChildInstitutionPage(ChildInstitutionQueryDto dto);

    /**
     * 获取关系机构
     * @param institutionId  机构Id
     * @return
     */
    BcrmInstitution getParentInstitutionById(Long institutionId);

    List<BcrmInstitution> getInfoListByDistricustIds(List<String> districustIds);

    List<BcrmInstitution> getInfoByBusinessLicenseCodes(List<String> businessLicenseCodes);

    /**
     * Matches the exact name, and only among approved, undeleted rows.
     */
    BcrmInstitution getInfoByName(String institutionName);

    /**
     * Detaches every child of the given institution by resetting the child's parent reference; the
     * institution itself is not changed.
     */
    void updateClearParentId(Long id);
}
