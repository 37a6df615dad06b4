/*
 * Checks that CreateHostedConfigurationVersionResponse converts to and from its SDK object. A
 * fully set value must come back unchanged through buildAwsValue then wrap, and through asReadOnly
 * then asEditable. A value built with no arguments must leave every SDK field null and round-trip
 * too. Each read-only getter must succeed with the set value, or fail with an AwsError naming its
 * field when nothing is set.
 */
package zio.aws.appconfig.model

import zio.{Chunk, ZIO}
import zio.aws.core.AwsError
import zio.test._
import zio.test.junit.JUnitRunnableSpec

class CreateHostedConfigurationVersionResponseTest extends JUnitRunnableSpec {
  /**
   * Every field is set so that each conversion runs; the content bytes 1, 0, -1 cover a positive,
   * a zero and a negative byte.
   */
  private val full = CreateHostedConfigurationVersionResponse(
    applicationId = primitives.Id("app1"),
    configurationProfileId = primitives.Id("profile1"),
    versionNumber = 7,
    description = primitives.Description("first"),
    content = primitives.Blob(Chunk[Byte](1, 0, -1)),
    contentType = primitives.StringWithLengthBetween1And255("application/json"),
    versionLabel = primitives.VersionLabel("v7"),
    kmsKeyArn = primitives.Arn("arn:kms")
  )

  /** Every getter, in the order of the case class's fields. */
  private def getters(view: CreateHostedConfigurationVersionResponse.ReadOnly): List[ZIO[Any, AwsError, Any]] =
    // The element type ZIO[Any, AwsError, Any] lets getters of different value types share one
    // List. Its order must match both expected lists below; for example, the third entry is
    // versionNumber, expected as 7 or as AwsError("versionNumber").
    List(
      view.getApplicationId, view.getConfigurationProfileId, view.getVersionNumber, view.getDescription,
      view.getContent, view.getContentType, view.getVersionLabel, view.getKmsKeyArn
    )

  def spec = suite("CreateHostedConfigurationVersionResponse")(
    test("goes to the SDK object and back") {
      // Integer below is java.lang.Integer, because primitives.Integer is not imported into this
      // file.
      val sdk = full.buildAwsValue()
      assertTrue(
        sdk.applicationId == "app1",
        sdk.configurationProfileId == "profile1",
        sdk.versionNumber == Integer.valueOf(7),
        sdk.description == "first",
        sdk.content.asByteArray.toSeq == Seq[Byte](1, 0, -1),
        sdk.contentType == "application/json",
        sdk.versionLabel == "v7",
        sdk.kmsKeyArn == "arn:kms",
        CreateHostedConfigurationVersionResponse.wrap(sdk).asEditable == full,
        full.asReadOnly.asEditable == full
      )
    },
    test("leaves absent fields unset and reads nulls back as Absent") {
      // With no arguments, every field takes its default, which is expected to be absent.
      val empty = CreateHostedConfigurationVersionResponse()
      val sdk = empty.buildAwsValue()
      val unset = List(
        sdk.applicationId, sdk.configurationProfileId, sdk.versionNumber, sdk.description,
        sdk.content, sdk.contentType, sdk.versionLabel, sdk.kmsKeyArn
      )
      // null is how the SDK object shows an unset field.
      assertTrue(unset.forall(_ == null), empty.asReadOnly.asEditable == empty)
    },
    test("getters give present values") {
      for {
        // collectAll runs the getters in list order and fails at the first AwsError, so any absent
        // field fails the test before the assertion.
        values <- ZIO.collectAll(getters(full.asReadOnly))
      } yield assertTrue(
        values == List[Any]("app1", "profile1", 7, "first", Chunk[Byte](1, 0, -1), "application/json", "v7", "arn:kms")
      )
    },
    test("getters fail with an AwsError naming each absent field") {
      for {
        // flip swaps the channels, so each expected AwsError becomes the collected value, and a
        // getter that succeeds instead fails the effect.
        errors <- ZIO.collectAll(getters(CreateHostedConfigurationVersionResponse().asReadOnly).map(_.flip))
      } yield assertTrue(
        errors == List("applicationId", "configurationProfileId", "versionNumber", "description",
          "content", "contentType", "versionLabel", "kmsKeyArn").map(AwsError(_))
      )
    }
  )
}
