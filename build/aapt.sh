#!/usr/bin/env bash
# generate-sources step of pom.xml: unpacks the AAR dependencies, jetifies the old ones, and has Debian's aapt
# make R.java (for the app and each library package) and the resource package that Robolectric loads.
set -e
t=target; rm -rf $t/generated-sources/r; mkdir -p $t/generated-sources/r $t/classes
# Old AARs compiled against the support library (vlayout) are rewritten to androidx with the Jetifier,
# as the Android Gradle plugin would do with enableJetifier=true.
old=()
for f in $t/aar/*.aar; do unzip -p "$f" AndroidManifest.xml | grep -qE 'package="(androidx\.|com\.google\.android\.material)' && continue
  unzip -p "$f" classes.jar > $t/.c.jar 2>/dev/null || continue
  unzip -p $t/.c.jar '*.class' 2>/dev/null | grep -aq 'android/support/' && old+=("$f"); done
rm -f $t/.c.jar
if [ ${#old[@]} -gt 0 ]; then
  [ -s $t/jetify-cp.txt ] || mvn -q -B -f build/jetify/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$t/jetify-cp.txt"
  java -cp "$(cat $t/jetify-cp.txt)" build/jetify/Jetify.java "${old[@]}" 2>&1 | grep -v '^Note:' || true
fi
S=(-S src/main/res -S stubs/res); pk=(); [ -d src/main/assets ] && S+=(-A src/main/assets)
for f in $t/aar/*.aar; do d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "../$(basename "$f")")
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*')
  for l in "$d"/libs/*.jar; do [ -f "$l" ] && (cd $t/classes && unzip -qo "$OLDPWD/$l" -x 'META-INF/*'); done
  # newer AARs (lifecycle 2.3, savedstate 1.1) declare ids as <id name=".."/>, which Debian's aapt rejects
  [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pk+=("$p")
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${pk[*]}")"
mkdir -p $t/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=p.q\n' "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
