/*
 * Holds the fields sent to update one question echo, with hand-written accessors and value-based
 * equals, hashCode and toString. Setters store the reference passed in and getters return that
 * same reference, so the images and tags lists are shared with the caller. Equality and hashing
 * read all nine fields through their getters. They check the numbers first, then the ID, content,
 * images and tags, and a null field matches only another null.
 */
package com.fenvania.caldetra.datasource.model.question;

import com.fenvania.caldetra.datasource.model.image.URLImage;

import java.util.List;

public class QuestionEchoUpdateDTO {
	private String questionEchoId; // ID
	private String content; // 内容
	private Integer preview; // 预览设置
	private List<URLImage> images; // 图片
	private List<String> tags; // 标签
	private Long expectedStartTime; // 计划开始时间，时间戳
	private Long expectedEndTime; // 计划结束时间，时间戳
	private Integer remind; // 提醒时间
	private Integer remindType; // 提醒方式

	/**
	 * Accepts this class and any subclass; equals asks the other object, so a subclass that
	 * narrows this check is unequal to a plain instance in both directions.
	 */
	public boolean canEqual(final Object other) {
		return other instanceof QuestionEchoUpdateDTO;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof QuestionEchoUpdateDTO)) return false;
		final QuestionEchoUpdateDTO other = (QuestionEchoUpdateDTO)o;
		// Called on the other object rather than this one, which keeps equals symmetric when a
		// subclass overrides canEqual.
		if (!other.canEqual(this)) return false;
		final Object this$preview = this.getPreview();
		final Object other$preview = other.getPreview();
		// Every field below uses this pattern: two nulls match, a null against a value does not,
		// and otherwise the value's own equals decides.
		if (this$preview == null ? other$preview != null : !this$preview.equals(other$preview)) return false;
		final Object this$expectedStartTime = this.getExpectedStartTime();
		final Object other$expectedStartTime = other.getExpectedStartTime();
		if (this$expectedStartTime == null ? other$expectedStartTime != null : !this$expectedStartTime.equals(other$expectedStartTime))
			return false;
		final Object this$expectedEndTime = this.getExpectedEndTime();
		final Object other$expectedEndTime = other.getExpectedEndTime();
		if (this$expectedEndTime == null ? other$expectedEndTime != null : !this$expectedEndTime.equals(other$expectedEndTime))
			return false;
		final Object this$remind = this.getRemind();
		final Object other$remind = other.getRemind();
		if (this$remind == null ? other$remind != null : !this$remind.equals(other$remind)) return false;
		final Object this$remindType = this.getRemindType();
		final Object other$remindType = other.getRemindType();
		if (this$remindType == null ? other$remindType != null : !this$remindType.equals(other$remindType)) return false;
		final Object this$questionEchoId = this.getQuestionEchoId();
		final Object other$questionEchoId = other.getQuestionEchoId();
		if (this$questionEchoId == null ? other$questionEchoId != null : !this$questionEchoId.equals(other$questionEchoId))
			return false;
		final Object this$content = this.getContent();
		final Object other$content = other.getContent();
		if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
		final Object this$images = this.getImages();
		final Object other$images = other.getImages();
		// List equality is element by element and in order, so the same images in a different
		// order make two DTOs unequal.
		if (this$images == null ? other$images != null : !this$images.equals(other$images)) return false;
		final Object this$tags = this.getTags();
		final Object other$tags = other.getTags();
		if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) return false;
		return true;
	}

	public String getContent() {
		return this.content;
	}

	public Long getExpectedEndTime() {
		return this.expectedEndTime;
	}

	public Long getExpectedStartTime() {
		return this.expectedStartTime;
	}

	/**
	 * Returns the stored list itself, so changes made through it also change this DTO's equals and
	 * hashCode results.
	 */
	public List<URLImage> getImages() {
		return this.images;
	}

	public Integer getPreview() {
		return this.preview;
	}

	public String getQuestionEchoId() {
		return this.questionEchoId;
	}

	public Integer getRemind() {
		return this.remind;
	}

	public Integer getRemindType() {
		return this.remindType;
	}

	public List<String> getTags() {
		return this.tags;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result * 59 plus its hash, with 43 used for null; with
		// preview and expectedStartTime both null the first two steps give 1*59+43 = 102 and
		// 102*59+43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $preview = this.getPreview();
		result = result * PRIME + ($preview == null ? 43 : $preview.hashCode());
		final Object $expectedStartTime = this.getExpectedStartTime();
		result = result * PRIME + ($expectedStartTime == null ? 43 : $expectedStartTime.hashCode());
		final Object $expectedEndTime = this.getExpectedEndTime();
		result = result * PRIME + ($expectedEndTime == null ? 43 : $expectedEndTime.hashCode());
		final Object $remind = this.getRemind();
		result = result * PRIME + ($remind == null ? 43 : $remind.hashCode());
		final Object $remindType = this.getRemindType();
		result = result * PRIME + ($remindType == null ? 43 : $remindType.hashCode());
		final Object $questionEchoId = this.getQuestionEchoId();
		result = result * PRIME + ($questionEchoId == null ? 43 : $questionEchoId.hashCode());
		final Object $content = this.getContent();
		result = result * PRIME + ($content == null ? 43 : $content.hashCode());
		final Object $images = this.getImages();
		result = result * PRIME + ($images == null ? 43 : $images.hashCode());
		final Object $tags = this.getTags();
		result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
		// The int sums can overflow and wrap under Java rules, so a negative hash is possible.
		return result;
	}

	public void setContent(final String content) {
		this.content = content;
	}

	public void setExpectedEndTime(final Long expectedEndTime) {
		this.expectedEndTime = expectedEndTime;
	}

	public void setExpectedStartTime(final Long expectedStartTime) {
		this.expectedStartTime = expectedStartTime;
	}

	/**
	 * Stores the caller's list without copying; null is allowed, and equals and hashCode both
	 * handle it.
	 */
	public void setImages(final List<URLImage> images) {
		this.images = images;
	}

	public void setPreview(final Integer preview) {
		this.preview = preview;
	}

	public void setQuestionEchoId(final String questionEchoId) {
		this.questionEchoId = questionEchoId;
	}

	public void setRemind(final Integer remind) {
		this.remind = remind;
	}

	public void setRemindType(final Integer remindType) {
		this.remindType = remindType;
	}

	public void setTags(final List<String> tags) {
		this.tags = tags;
	}

	@Override
	public String toString() {
		// Fields print in declaration order, unlike equals and hashCode; null fields print as the
		// word null and lists use their own toString.
		return "QuestionEchoUpdateDTO(questionEchoId=" + this.getQuestionEchoId() + ", content=" + this.getContent() + ", preview=" + this.getPreview() + ", images=" + this.getImages() + ", tags=" + this.getTags() + ", expectedStartTime=" + this.getExpectedStartTime() + ", expectedEndTime=" + this.getExpectedEndTime() + ", remind=" + this.getRemind() + ", remindType=" + this.getRemindType() + ")";
	}
}
