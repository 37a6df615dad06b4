/*
 * Checks how GetConfigurationRequest converts to and from its SDK object. Four names are given
 * bare, and only clientConfigurationVersion is an Option. Both a set version and a None version
 * must round-trip. A None version must reach the SDK as null, and its getter must then fail with
 * an AwsError naming the field.
 */
package zio.aws.appconfig.model

import zio.aws.core.AwsError
import zio.test._
import zio.test.junit.JUnitRunnableSpec

class GetConfigurationRequestTest extends JUnitRunnableSpec {
  /**
   * Only the version is wrapped in Some; the other four fields take bare values.
   */
  private val request = GetConfigurationRequest(
    application = primitives.StringWithLengthBetween1And64("app1"),
    environment = primitives.StringWithLengthBetween1And64("prod"),
    configuration = primitives.StringWithLengthBetween1And64("config1"),
    clientId = primitives.StringWithLengthBetween1And64("client1"),
    clientConfigurationVersion = Some(primitives.Version("3"))
  )

  def spec = suite("GetConfigurationRequest")(
    test("goes to the SDK object and back") {
      val sdk = request.buildAwsValue()
      assertTrue(
        sdk.application == "app1",
        sdk.environment == "prod",
        sdk.configuration == "config1",
        sdk.clientId == "client1",
        sdk.clientConfigurationVersion == "3",
        GetConfigurationRequest.wrap(sdk).asEditable == request,
        request.asReadOnly.asEditable == request
      )
    },
    test("leaves a None version unset and reads its null back as None") {
      // copy changes only the version, so this test covers how None travels: null on the SDK side,
      // and None again after the read-only view.
      val noVersion = request.copy(clientConfigurationVersion = None)
      assertTrue(
        noVersion.buildAwsValue().clientConfigurationVersion == null,
        noVersion.asReadOnly.asEditable == noVersion
      )
    },
    test("getters give the required fields and the version") {
      val view = request.asReadOnly
      // The for-comprehension stops at the first getter that fails, so an unset field fails the
      // test instead of reaching the assertion.
      for {
        application <- view.getApplication
        environment <- view.getEnvironment
        configuration <- view.getConfiguration
        clientId <- view.getClientId
        version <- view.getClientConfigurationVersion
      } yield assertTrue(
        List[String](application, environment, configuration, clientId, version) ==
          List("app1", "prod", "config1", "client1", "3")
      )
    },
    test("the version's getter fails with an AwsError naming it when None") {
      for {
        // flip makes the expected failure the value bound to error; if the getter succeeded, the
        // effect would fail with the version.
        error <- request.copy(clientConfigurationVersion = None).asReadOnly.getClientConfigurationVersion.flip
      } yield assertTrue(error == AwsError("clientConfigurationVersion"))
    }
  )
}
