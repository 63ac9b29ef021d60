/*
 * Error handler for user-info subscriptions that logs the throwable. By the time it runs, RxJava
 * has already ended that subscription.
 */
package com.nj.baijiayun.module_common.app;

import com.nj.baijiayun.logger.logging.AppLogger;

import io.reactivex.functions.Consumer;

class LoginErrorConsumer implements Consumer<Throwable> {

  final UserSession session;

  LoginErrorConsumer(UserSession session) {
    this.session = session;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    AppLogger.error(throwable);
  }
}
