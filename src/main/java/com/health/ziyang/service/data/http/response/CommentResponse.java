package com.health.ziyang.service.data.http.response;

/**
 * 技师评论
 */
public class CommentResponse {
}
