/*
 * Carries one question echo for display: its author, parent question, images, tags and ideas, plus
 * the viewer's like and favorite states. Lombok supplies the constructors, accessors and toString,
 * along with equals and hashCode over this class's own fields only, leaving out those of BaseVO.
 */
package com.fenvania.caldetra.datasource.model.question;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;

import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class QuestionEchoVO extends BaseVO {
	private String text; // 回声内容
	private String region; // 地点
	/**
	 * Counts such as this one are held as Strings, so numeric use needs parsing first.
	 */
	private String views; // 浏览量
	private String likeCount; // 喜欢数量
	private String favoritesCount; // 收藏数量
	private String primaryColor; // 主色调
	private String shareCount; // 分享数量
	private String ideaCount; // 灵感列表数量
	private Long textLen; // 回声文字长度
	private UserVO author; // 发起人
	private QuestionVO question; // 所属问题

	private Integer showType; // 显示方式
	private Integer frequency; // 更新频率
	private Integer preview; // 预览设置
	private List<URLImage> imageList; // 图片列表
	private List<TagVO> tags; // 标签列表
	private List<QuestionEchoIdeaVO> ideaList; // 灵感列表

	private Integer favoritesState;
	private Integer likeState;
	private Long createdTimeStamp;
	private Integer descendantCount;
	private QuestionEchoRemindInfoVO echoRemindInfo;

	/**
	 * True only when favoritesState is exactly 1; null or any other value gives false, and hasLike
	 * applies the same rule to likeState.
	 */
	public boolean hasFavorites() {
		return Objects.equals(this.getFavoritesState(), 1);
	}

	public boolean hasLike() {
		return Objects.equals(this.getLikeState(), 1);
	}
}
