/*
 * Groups a story's members with two Boolean flags, one about the logged-in account and one about
 * the story; each list element is a StoryMemberItemVO.
 */
package com.fenvania.caldetra.datasource.model.story;

import com.fenvania.caldetra.datasource.model.BaseVO;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The Boolean fields stay null until set.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class StoryMemberVO extends BaseVO {
    /**
     * 成员列表
     */
    private List<StoryMemberItemVO> members;
    /**
     * 是否是拥有者(登录账号)
     */
    private Boolean created;
    /**
     * 动态是否允许拉新(true:允许，false:不允许)
     */
    private Boolean allowExpand;
}
