/*
 * Integration tests that start the application, insert rows through inherited save or plain SQL,
 * and check each custom query against them. Class-level @Transactional rolls every test back, so
 * no test sees another test's rows.
 */
package com.garneno.hys.bcrm;

import static org.junit.jupiter.api.Assertions.*;

import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class BcrmServiceTest {
    @Autowired BcrmInstitutionService institutions;
    @Autowired BcrmBusinessLabelService labels;
    @Autowired JdbcTemplate jdbc;

    /**
     * "t-a" gets license code "Lt-a" and district id "Dt-a", so tests can look the row up again;
     * save fills the id.
     */
    BcrmInstitution inst(String name, long parentId, int approvalStatus, int del) {
        BcrmInstitution i = new BcrmInstitution();
        i.setInstitutionName(name);
        i.setBusinessLicenseCode("L" + name);
        i.setDistricustId("D" + name);
        i.setParentId(parentId);
        i.setApprovalStatus(approvalStatus);
        i.setDel(del);
        institutions.save(i);
        return i;
    }

    BcrmBusinessLabel label(String name) {
        BcrmBusinessLabel l = new BcrmBusinessLabel();
        l.setLabelName(name);
        labels.save(l);
        return l;
    }

    @Test
    void findsOnlyUndeletedInstitutions() {
        // The three rows cover the cases: approved and live, unapproved, and approved but deleted.
        var a = inst("t-a", 0, 1, 0).getId();
        inst("t-b", 0, 0, 0);
        inst("t-c", 0, 1, 1);
        assertEquals(a, institutions.getInfoByBusinessLicenseCode("Lt-a").getId());
        assertEquals(a, institutions.getInfoByDistricustId("Dt-a").getId());
        assertEquals(a, institutions.getInfoByName("t-a").getId());
        // The single-name lookup must return null for the unapproved row, yet the license-code
        // list at the end returns it: a and b, 2 of 3.
        assertNull(institutions.getInfoByName("t-b"));
        assertNull(institutions.getInfoByBusinessLicenseCode("Lt-c"));
        assertEquals(1, institutions.getInfoListByDistricustIds(List.of("Dt-a", "Dt-c", "x")).size());
        assertEquals(2, institutions.getInfoByBusinessLicenseCodes(List.of("Lt-a", "Lt-b", "Lt-c")).size());
    }

    @Test
    void queryPageFiltersAndPages() {
        for (String n : List.of("t-1", "t-2", "t-3")) inst(n, 0, 1, 0);
        inst("t-4", 0, 0, 0);
        inst("u-5", 0, 1, 0);
        InstitutionQueryBo bo = new InstitutionQueryBo();
        // Three rows match both filters (t-4 is unapproved, u-5 lacks the name text), so total is
        // 3; page 2 of size 2 holds only the third row, t-3, which shows pageIndex counts from 1.
        bo.setPageIndex(2L);
        bo.setPageSize(2L);
        bo.setInstitutionName("t-");
        bo.setApprovalStatus(1);
        var page = institutions.queryPage(bo);
        assertEquals(3, page.getTotal());
        assertEquals("t-3", page.getRecords().get(0).getInstitutionName());
    }

    @Test
    void parentsAndChildren() {
        // p has a live approved child, a live unapproved child, a deleted child and one grandchild
        // through child; only the first two count, giving total 2.
        var p = inst("t-p", 0, 0, 0).getId();
        var child = inst("t-c", p, 1, 0);
        inst("t-u", p, 0, 0);
        inst("t-d", p, 1, 1);
        inst("t-g", child.getId(), 1, 0);
        ChildInstitutionQueryDto dto = new ChildInstitutionQueryDto();
        dto.setPageIndex(1L);
        dto.setPageSize(10L);
        dto.setInstitutionId(p);
        assertEquals(2, institutions.getChildInstitutionPage(dto).getTotal());
        dto.setInstitutionId(null);
        // With no institution id, the query is expected to return only rows that have a parent.
        assertTrue(institutions.getChildInstitutionPage(dto).getRecords().stream().allMatch(i -> i.getParentId() != 0));
        assertEquals(p, institutions.getParentInstitutionById(child.getId()).getId());
        assertNull(institutions.getParentInstitutionById(p));

        // After clearing, no row may still point at p, while p itself must remain.
        institutions.updateClearParentId(p);
        assertEquals(0, jdbc.queryForObject("select count(*) from bcrm_institution where parent_id = ?", Integer.class, p));
        assertEquals("t-p", institutions.getById(p).getInstitutionName());
    }

    @Test
    void labelPageAndDetail() {
        var vip = label("t-vip");
        label("t-vip2");
        // t-old is marked deleted after saving, so the name search counts only t-vip and t-vip2;
        // total is 2 even with a page size of 1.
        var old = label("t-old");
        old.setDel(1);
        labels.updateById(old);
        assertEquals(2, labels.getLabelPage("t-", 1L, 1L).getTotal());
        assertThrows(NullPointerException.class, () -> labels.getLabelPage("t-", null, 1L));

        // Three detail rows: t-vip with types 1 and 2, and the deleted t-old with type 1;
        // filtering on type 1 leaves only the t-vip row.
        jdbc.update("insert into bcrm_business_label_detail (label_id, business_type, business_id) values (?, 1, 7), (?, 2, 8), (?, 1, 9)",
                vip.getId(), vip.getId(), old.getId());
        LabelDetailQueryDto dto = new LabelDetailQueryDto();
        dto.setPageIndex(1L);
        dto.setPageSize(10L);
        dto.setBusinessType(1);
        dto.setLabelName("t-");
        var rows = labels.getLabelDetail(dto).getRecords();
        assertEquals(1, rows.size());
        assertEquals("t-vip", rows.get(0).getLabelName());
    }

    @Test
    void inheritedCrud() {
        // Checks the inherited update, delete and reload paths on both entities.
        var i = inst("t-crud", 0, 1, 0);
        i.setApprovalStatus(0);
        assertTrue(institutions.updateById(i));
        assertEquals(0, institutions.getById(i.getId()).getApprovalStatus());
        assertTrue(institutions.removeById(i.getId()));
        assertNull(institutions.getById(i.getId()));
        var l = label("t-l").getId();
        assertTrue(labels.removeById(l));
        assertNull(labels.getById(l));
    }
}
