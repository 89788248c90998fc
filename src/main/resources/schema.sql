CREATE TABLE IF NOT EXISTS bcrm_institution (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    parent_id BIGINT NOT NULL DEFAULT 0,
    institution_name VARCHAR(255),
    business_license_code VARCHAR(64),
    districust_id VARCHAR(64),
    approval_status INT,
    del INT NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS bcrm_business_label (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    label_name VARCHAR(255),
    del INT NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS bcrm_business_label_detail (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    label_id BIGINT,
    business_type INT,
    business_id BIGINT,
    del INT NOT NULL DEFAULT 0
);
