/*
 * Lombok-built view object for one echo idea, extending BaseVO, carrying its text, region, author,
 * like and talk counts, and links to its ancestor, parent idea and question echo.
 */
package com.fenvania.caldetra.datasource.model.question;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuestionEchoIdeaVO extends BaseVO {

    private String text;

    private String region;

    private String echoId;

    private String likeCount;

    private Integer likeState;

    private UserVO author;

    private Integer talkCount;

    /**
     * Text form of the numeric talkCount above.
     */
    private String talkCountStr;

    private String ancestorId;

    private String parentId;

    /**
     * A self-typed field, so a parent idea can be embedded inline.
     */
    private QuestionEchoIdeaVO parentIdeaVO;

    private QuestionEchoVO questionEcho;


}
