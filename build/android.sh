#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of the AARs that the dependency plugin copied
# on the class path (target/classes, target/test-classes), links the app's and the AARs' resources
# with aapt2 against Debian's framework-res.apk into target/resources.ap_ (assets included), writes
# R.java for the app and each library package, and points Robolectric at the result.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  case "$aar" in "$t"/test-aars/*) out="$t/test-classes" ;; *) out="$t/classes" ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ "$out" = "$t/classes" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$d/res" -o "$d/res.zip"
    res+=(-R "$d/res.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$t/aar/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml -A src/main/assets --java "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --auto-add-overlay "${res[@]}" -R "$t/aar/app.zip" \
  -o "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.dratero.sqebook436sq
PROPS
