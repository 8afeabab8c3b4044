/*
 * Pairs a question ID with a like state and gives the pair hand-written, value-based equals,
 * hashCode and toString.
 */
package com.fenvania.caldetra.datasource.model.question;

public class QuestionLikeDTO {
	private String questionId; // 所属问题ID
	private Integer likeState;

	public boolean canEqual(final Object other) {
		return other instanceof QuestionLikeDTO;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof QuestionLikeDTO)) return false;
		final QuestionLikeDTO other = (QuestionLikeDTO)o;
		// The other object's canEqual must also accept this one, which keeps equals symmetric when
		// a subclass narrows canEqual.
		if (!other.canEqual(this)) return false;
		final Object this$likeState = this.getLikeState();
		final Object other$likeState = other.getLikeState();
		// The like state is compared before the question ID; two nulls match, and a null against a
		// value does not.
		if (this$likeState == null ? other$likeState != null : !this$likeState.equals(other$likeState)) return false;
		final Object this$questionId = this.getQuestionId();
		final Object other$questionId = other.getQuestionId();
		if (this$questionId == null ? other$questionId != null : !this$questionId.equals(other$questionId)) return false;
		return true;
	}

	public Integer getLikeState() {
		return this.likeState;
	}

	public String getQuestionId() {
		return this.questionId;
	}

	@Override
	public int hashCode() {
		// With both fields null the hash is 1*59+43 = 102 and then 102*59+43 = 6061; a non-null
		// field puts its own hash where 43 would go.
		final int PRIME = 59;
		int result = 1;
		final Object $likeState = this.getLikeState();
		result = result * PRIME + ($likeState == null ? 43 : $likeState.hashCode());
		final Object $questionId = this.getQuestionId();
		result = result * PRIME + ($questionId == null ? 43 : $questionId.hashCode());
		return result;
	}

	public void setLikeState(final Integer likeState) {
		this.likeState = likeState;
	}

	public void setQuestionId(final String questionId) {
		this.questionId = questionId;
	}

	@Override
	public String toString() {
		return "QuestionLikeDTO(questionId=" + this.getQuestionId() + ", likeState=" + this.getLikeState() + ")";
	}
}
